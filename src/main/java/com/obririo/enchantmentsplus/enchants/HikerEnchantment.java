/*
 * Declares the Hiker enchantment, whose two overrides both follow enableHiker, read at each call.
 */
package com.obririo.enchantmentsplus.enchants;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class HikerEnchantment extends class_1887 {

    public HikerEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9079, new class_1304[]{class_1304.field_6166});
    }

    @Override
    public int method_8183() {
        return 2;
    }

    public String registryName() {
        return "hiker";
    }

    @Override
    public boolean method_25949() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableHiker;
    }

    @Override
    public boolean method_25950() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableHiker;
    }
}
