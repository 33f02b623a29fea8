/*
 * Defines a three-level enchantment registered as "payback". While the user's health is below 10
 * and enablePayback is on, its method_8189 hook hurts the target again, with damage that rises as
 * the user's health falls. Otherwise it defers to the superclass hook, so a single hit gets either
 * the extra damage or the superclass call, never both.
 */
package com.obririo.enchantmentsplus.enchants;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;

public class PaybackEnchantment extends class_1887 {

    public PaybackEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 11 and level 3 gives 23.
        return 5 + 6 * level;
    }

    @Override
    public int method_8183() {
        return 3;
    }

    public String registryName() {
        return "payback";
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        // LifeStealEnchantment excludes PAYBACK, so the exclusion holds from both sides.
        return other != EnchantmentsPlus.LIFESTEAL;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        class_1937 world = user.method_5770();
        // At level 2 with 4 health the amount is 2 * 0.5 * (20 - 4) = 16. At level 1 with 9.5
        // health it is 5.25. The 20 is a constant, not read from the user.
        if (user.method_6032() < 10.0F && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enablePayback) {
            // Extra damage grows with the user's missing health
            target.method_5643(world.method_48963().method_48830(), level * 0.5F * (20.0f - user.method_6032()));
        } else {
            super.method_8189(user, target, level);
        }
    }

    @Override
    public boolean method_25949() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enablePayback;
    }

    @Override
    public boolean method_25950() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enablePayback;
    }
}
