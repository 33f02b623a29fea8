/*
 * Declares the Cubical enchantment with a fixed registry path and no config flag, so nothing here
 * lets it be switched off.
 */
package com.obririo.enchantmentsplus.enchants;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class CubicalEnchantment extends class_1887 {

    public CubicalEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    public String registryName() {
        return "cubical";
    }
}
