/*
 * Defines a two-level enchantment registered as "toxicstrike" whose method_8189 hook gives a
 * class_1309 target a class_1293 built from class_1294.field_5899, 40 * level and level - 1.
 * Unlike LevitationEnchantment, the superclass hook runs only when that branch is skipped. Its
 * exclusions cover class_1893.field_9124, FROSTBITE and LEVITATION.
 */
package com.obririo.enchantmentsplus.enchants;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

public class ToxicStrikeEnchantment extends class_1887 {

    public ToxicStrikeEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 10 and level 2 gives 30.
        return 10 + 20 * (level - 1);
    }

    @Override
    public int method_20742(int level) {
        // Uses super.method_8182, so the 50 is added to the class_1887 result rather than to 10 +
        // 20 * (level - 1) from the override above.
        return super.method_8182(level) + 50;
    }

    @Override
    public int method_8183() {
        return 2;
    }

    public String registryName() {
        return "toxicstrike";
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        // LevitationEnchantment excludes TOXICSTRIKE, so the pair is blocked from either side.
        return other != class_1893.field_9124 && other != EnchantmentsPlus.FROSTBITE
                && other != EnchantmentsPlus.LEVITATION;

    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        // At level 2 the class_1293 receives 80 and 1. A non-living target, or the flag being off,
        // sends the call to super instead.
        if (target instanceof class_1309 && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableToxicStrike) {
            ((class_1309) target).method_6092(new class_1293(class_1294.field_5899, 40 * level, level - 1));
        } else {
            super.method_8189(user, target, level);
        }

    }

    @Override
    public boolean method_25949() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableToxicStrike;
    }

    @Override
    public boolean method_25950() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableToxicStrike;
    }
}
