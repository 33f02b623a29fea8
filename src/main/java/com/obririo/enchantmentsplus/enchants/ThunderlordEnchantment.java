/*
 * Defines a three-level enchantment registered as "thunderlord" whose method_8189 hook may spawn a
 * class_1538 from class_1299.field_6112 at the target's coordinates. The roll is rand.nextInt(10)
 * < level, a chance of level in 10: 10% at level 1 and 30% at level 3. If the roll, the
 * method_8311 check or enableThunderlord fails, the superclass hook runs instead. Unlike
 * StormStrikeEnchantment, it has no method_8180 override.
 */
package com.obririo.enchantmentsplus.enchants;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2338;

public class ThunderlordEnchantment extends class_1887 {

    public ThunderlordEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 13 and level 3 gives 29.
        return 5 + 8 * level;
    }

    @Override
    public int method_8183() {
        return 3;
    }

    public String registryName() {
        return "thunderlord";
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        // A new java.util.Random is created on each call and used only for this roll.
        Random rand = new Random();
        int random = rand.nextInt(10);
        class_2338 blockPos = target.method_24515();
        // Strike lightning on the target if it is under open sky
        if (random < level && target.method_37908().method_8311(blockPos) && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableThunderlord) {
            class_1538 lightningEntity = class_1299.field_6112.method_5883(target.method_37908());
            // The assert is checked only when assertions are enabled. Otherwise a null from
            // method_5883 surfaces as a NullPointerException on the next line.
            assert lightningEntity != null;
            lightningEntity.method_24203(target.method_23317(), target.method_23318(), target.method_23321());
            // Spawned into the target's world, so the lightning follows the target rather than the
            // user.
            target.method_37908().method_8649(lightningEntity);
        } else {
            super.method_8189(user, target, level);
        }
    }

    @Override
    public boolean method_25949() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableThunderlord;
    }

    @Override
    public boolean method_25950() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableThunderlord;
    }
}
