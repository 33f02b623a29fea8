/*
 * Declares the Blaze Walker enchantment and freezeLava, which turns lava under a grounded entity
 * into obsidian within a radius that grows with level; both availability overrides return
 * enableBlazeWalker, read on each call.
 */
package com.obririo.enchantmentsplus.enchants;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class BlazeWalkerEnchantment extends class_1887 {

    public BlazeWalkerEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9079, new class_1304[]{class_1304.field_6166});
    }

    public String registryName() {
        return "blazewalker";
    }

    // Like frost walker on water: lava sources with air above, in the layer under a grounded entity, become obsidian.
    public static void freezeLava(class_1309 entity, class_1937 world, class_2338 pos, int level) {
        if (!entity.method_24828()) {
            return;
        }
        class_2680 lava = class_2246.field_10164.method_9564();
        class_2680 air = class_2246.field_10124.method_9564();
        // Level 1 gives radius 3, so x and z each run from -3 to 3; from level 14 on, the radius
        // stays at 16.
        int radius = Math.min(16, 2 + level);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                class_2338 below = new class_2338(pos.method_10263() + x, pos.method_10264() - 1, pos.method_10260() + z);
                class_2338 above = new class_2338(below.method_10263(), pos.method_10264(), below.method_10260());
                // Measured from the block's centre to the entity, as the game measures frost walker's reach.
                class_243 center = new class_243(below.method_10263() + 0.5, below.method_10264() + 0.5, below.method_10260() + 0.5);
                // The distance must be strictly below the radius, so the corners of the square
                // drop out: with radius 3 and the entity at (0.5, 64, 0.5), lava at (2, 63, 2) is
                // about 2.87 away and turns, while lava at (3, 63, 0) is about 3.04 away and
                // stays. States are compared with ==, so a block matches only when it holds that
                // exact default state.
                if (center.method_1022(entity.method_19538()) < radius && world.method_8320(below) == lava && world.method_8320(above) == air) {
                    world.method_8501(below, class_2246.field_10540.method_9564());
                }
            }
        }
    }

    @Override
    public boolean method_25949() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableBlazeWalker;
    }

    @Override
    public boolean method_25950() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableBlazeWalker;
    }
}
