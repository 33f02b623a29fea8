/*
 * Defines an enchantment registered as "lifesteal". On a hit, its method_8189 hook may give the
 * user half of the target's current health through method_6025 and play
 * EnchantmentsPlus.BlurpEvent at the user's block position. A random roll, a world check and a
 * ceiling on the user's health must all pass first. The whole effect is gated by the
 * enableLifeSteal flag, which the two boolean overrides also return.
 */
package com.obririo.enchantmentsplus.enchants;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_3419;

public class LifeStealEnchantment extends class_1887 {

    public LifeStealEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 12 and level 3 gives 26.
        return 5 + 7 * level;
    }

    @Override
    public int method_8183() {
        return 3;
    }

    public String registryName() {
        return "lifesteal";
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        // PaybackEnchantment excludes LIFESTEAL, so the pair is blocked from either side.
        return other != EnchantmentsPlus.PAYBACK;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        class_1937 world = user.method_37908();
        if (EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableLifeSteal) {
            // All three must hold: world.method_8608() is false, the user's health is below 20,
            // and Math.random() falls under 0.1 + 0.2 * level. That chance is 0.3 at level 1 and
            // 0.7 at level 3.
            if (!world.method_8608() && user.method_6032() < 20.0F && Math.random() < (0.1 + (level * 0.2))) {
                if (target instanceof class_1309) {
                    float hp = ((class_1309) target).method_6032();
                    // A target with zero or negative health gives no sound and no heal. For
                    // example, a target at 8 health heals the user by 4.
                    if (hp > 0.0f) {
                        world.method_8396(null, user.method_24515(), EnchantmentsPlus.BlurpEvent, class_3419.field_15248, 1.0F, 1.0F);
                        // Heal the user by half of the target's remaining health
                        user.method_6025(hp / 2.0F);
                    }
                }
            }
        }
        // Called on every path, after any heal.
        super.method_8189(user, target, level);
    }

    @Override
    public boolean method_25949() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableLifeSteal;
    }

    @Override
    public boolean method_25950() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableLifeSteal;
    }
}
