/*
 * Defines a status effect with a fixed category and colour, whose tick check returns true for
 * every duration and amplifier.
 */
package com.obririo.enchantmentsplus.statuseffects;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class MoonRestEffect extends class_1291 {
    public MoonRestEffect() {
        super(class_4081.field_18271, 0x464D43);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
