/*
 * Defines a five-level enchantment registered as "raider" whose method_8189 hook adds level * 5
 * damage to certain targets. These are class_1309 targets whose method_6046 is
 * class_1310.field_6291, or that are a class_1640, class_1634 or class_1584. The superclass hook
 * runs only when the target is not a class_1309 or enableRaider is off. A living target outside
 * those groups therefore gets neither the bonus nor the superclass call.
 */
package com.obririo.enchantmentsplus.enchants;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1584;
import net.minecraft.class_1634;
import net.minecraft.class_1640;
import net.minecraft.class_1882;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;

public class RaiderEnchantment extends class_1887 {

    public RaiderEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 5 and level 5 gives 37.
        return 5 + (level - 1) * 8;
    }

    @Override
    public int method_20742(int level) {
        // Adds 20 to the overridden method_8182, so level 1 gives 25 and level 5 gives 57.
        return this.method_8182(level) + 20;
    }

    @Override
    public int method_8183() {
        return 5;
    }

    public String registryName() {
        return "raider";
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        // Rejects any class_1882 instance as well as CUBICAL and ENDSLAYER.
        return !(other instanceof class_1882) && other != EnchantmentsPlus.CUBICAL && other != EnchantmentsPlus.ENDSLAYER;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        class_1937 world = user.method_5770();
        if (target instanceof class_1309 && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableRaider) {
            class_1309 livingEntity = (class_1309) target;
            // Bonus damage against illagers and raid mobs
            if (livingEntity.method_6046() == class_1310.field_6291 || target instanceof class_1640 || target instanceof class_1634 || target instanceof class_1584) {
                // Level 3 adds 15, dealt with the source from world.method_48963().method_48830().
                target.method_5643(world.method_48963().method_48830(), level * 5f);
            }
        } else {
            super.method_8189(user, target, level);

        }
    }

    @Override
    public boolean method_25949() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableRaider;
    }

    @Override
    public boolean method_25950() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableRaider;
    }
}
