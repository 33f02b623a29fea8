/*
 * Defines a two-level enchantment registered as "moonwalker" for slot class_1304.field_6166, with
 * no hit hook of its own. Its two boolean overrides track enableMoonWalker, and its method_8180
 * rejects only DUALLEAP.
 */
package com.obririo.enchantmentsplus.enchants;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class MoonWalkerEnchantment extends class_1887 {

    public MoonWalkerEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9079, new class_1304[]{class_1304.field_6166});
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 15 and level 2 gives 25.
        return 5 + 10 * level;
    }

    @Override
    public int method_8183() {
        return 2;
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        return other != EnchantmentsPlus.DUALLEAP;
    }

    public String registryName() {
        return "moonwalker";
    }

    @Override
    public boolean method_25949() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableMoonWalker;
    }

    @Override
    public boolean method_25950() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableMoonWalker;
    }
}
