/*
 * Defines a three-level enchantment registered as "sniper" whose method_8189 hook adds damage when
 * method_5739 reports the user more than 10 away from the target. The bonus is level * distance /
 * 2.5, capped at 40, and the superclass hook runs afterwards in every case. It excludes
 * STORMSTRIKE, which excludes SNIPER back.
 */
package com.obririo.enchantmentsplus.enchants;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;

public class SniperEnchantment extends class_1887 {

    public SniperEnchantment() {
        super(class_1887.class_1888.field_9087, class_1886.field_9070, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 5 and level 3 gives 21.
        return 5 + (level - 1) * 8;
    }

    @Override
    public int method_8183() {
        return 3;
    }

    public String registryName() {
        return "sniper";
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        return other != EnchantmentsPlus.STORMSTRIKE;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        class_1937 world = user.method_5770();
        float distance = user.method_5739(target);
        // A distance of exactly 10 or less adds nothing.
        if (distance > 10.0F && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableSniper) {
            // Bonus damage scales with distance, capped at 40
            float damage = level * (distance / 2.5f);
            // The arrow has just hit, so clear the target's damage cooldown for the bonus to land whole.
            target.field_6008 = 0;
            // At level 2 and distance 30 the raw value is 2 * 30 / 2.5 = 24, and it is dealt
            // unchanged. At level 3 and distance 40 the raw value is 48, so 40 is dealt instead.
            if (damage > 40F) {
                target.method_5643(world.method_48963().method_48830(), 40f);
            } else {
                target.method_5643(world.method_48963().method_48830(), damage);
            }
        }
        // Runs on every path, after field_6008 may already have been reset above.
        super.method_8189(user, target, level);
    }

    @Override
    public boolean method_25949() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableSniper;
    }

    @Override
    public boolean method_25950() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableSniper;
    }
}
