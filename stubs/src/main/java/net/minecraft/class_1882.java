// Stand-in for Minecraft's DamageEnchantment.
package net.minecraft;

/**
 * Keeps the base rules of one level, unlike the game's, which allows five.
 */
public class class_1882 extends class_1887 {
    public class_1882(class_1888 rarity, class_1304... slots) {
        super(rarity, class_1886.field_9074, slots);
    }
}
