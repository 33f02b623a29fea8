/*
 * Defines a single-level enchantment registered as "lunarsight", built from class_1888.field_9087,
 * class_1886.field_9080 and the one slot class_1304.field_6169. It overrides no hit hook here. Its
 * only runtime behaviour is that its two boolean overrides follow the enableLunarSight config
 * flag.
 */
package com.obririo.enchantmentsplus.enchants;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class LunarSightEnchantment extends class_1887 {

    public LunarSightEnchantment() {
        super(class_1887.class_1888.field_9087, class_1886.field_9080, new class_1304[]{class_1304.field_6169});
    }

    @Override
    public int method_8182(int level) {
        // Returns 5 for level 1.
        return 5 * level;
    }

    @Override
    public int method_8183() {
        return 1;
    }

    public String registryName() {
        return "lunarsight";
    }

    @Override
    public boolean method_25949() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableLunarSight;
    }

    @Override
    public boolean method_25950() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableLunarSight;
    }
}
