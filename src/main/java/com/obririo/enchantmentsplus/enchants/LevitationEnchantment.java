/*
 * Defines an enchantment registered as "levitation". Its method_8189 hook hands a hit class_1309
 * target a new class_1293 built from class_1294.field_5902, but only while the enableLevitation
 * config flag is on. The same flag is read live by both boolean overrides, so toggling the config
 * changes behaviour without rebuilding the object.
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

public class LevitationEnchantment extends class_1887 {

    public LevitationEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 10 and level 2 gives 30.
        return 10 + 20 * (level - 1);
    }

    @Override
    public int method_8183() {
        return 2;
    }

    public String registryName() {
        return "levitation";
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        // Returns false for class_1893.field_9124, TOXICSTRIKE and FROSTBITE, so this enchantment
        // cannot be combined with any of the three. ToxicStrikeEnchantment excludes LEVITATION in
        // turn.
        return other != class_1893.field_9124 && other != EnchantmentsPlus.TOXICSTRIKE
                && other != EnchantmentsPlus.FROSTBITE;

    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        // At level 2 the class_1293 receives 40 and 1. A target that is not a class_1309 is
        // skipped.
        if (target instanceof class_1309 && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableLevitation) {
            ((class_1309) target).method_6092(new class_1293(class_1294.field_5902, 20 * level, level - 1));
        }
        // Runs in every case, after any effect. ToxicStrikeEnchantment differs: it calls super
        // only when it skips its effect.
        super.method_8189(user, target, level);
    }

    @Override
    public boolean method_25949() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableLevitation;
    }

    @Override
    public boolean method_25950() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableLevitation;
    }
}
