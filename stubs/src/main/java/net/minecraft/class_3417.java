// Stand-in for Minecraft's SoundEvents: the teleport sounds.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14890 = class_3414.method_47908(new class_2960("minecraft", "item.chorus_fruit.teleport"));
    public static final class_3414 field_24630 = class_3414.method_47908(new class_2960("minecraft", "entity.fox.teleport"));
}
