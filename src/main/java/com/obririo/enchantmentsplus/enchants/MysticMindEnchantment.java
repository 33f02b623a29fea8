/*
 * Defines a single-level enchantment registered as "mysticmind" whose method_8178 hook acts once
 * the user's health is below 6. It draws up to sixteen candidate points around the user's current
 * position. The first point that method_6082 accepts ends the loop, after emitting a class_5712
 * event at the spot left behind and playing one sound at both the start and the user.
 */
package com.obririo.enchantmentsplus.enchants;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_4019;
import net.minecraft.class_5712;

public class MysticMindEnchantment extends class_1887 {

    public MysticMindEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9080, new class_1304[]{class_1304.field_6169});
    }

    @Override
    public int method_8182(int level) {
        return 5 * level;
    }

    @Override
    public int method_8183() {
        return 1;
    }

    public String registryName() {
        return "mysticmind";
    }

    // On low health, teleport the wearer to a random nearby spot, like eating a chorus fruit
    public void method_8178(class_1309 user, class_1297 attacker, int level) {
        class_1937 world = user.method_37908();
        // Skips when world.field_9236 is true, when level is zero or less, or when health is 6 or
        // more. The class_3218 cast below throws ClassCastException if world is any other type.
        if (!world.field_9236 && level > 0 && user.method_6032() < 6.0F && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableMysticMind) {
            // The start coordinates are saved once, so the sound at the departure point uses the
            // position from before any attempt.
            double startX = user.method_23317();
            double startY = user.method_23318();
            double startZ = user.method_23321();
            for (int i = 0; i < 16; ++i) {
                // X and Z move by (method_43058() - 0.5) * 16. For example, a draw of 0.75 shifts
                // by +4.
                double targetX = user.method_23317() + (user.method_6051().method_43058() - 0.5D) * 16.0D;
                // Y moves by method_43048(16) - 8; a result of 3 gives -5. It is then clamped by
                // class_3532.method_15350 between world.method_31607() and that value plus
                // method_32819() minus 1.
                double targetY = class_3532.method_15350(user.method_23318() + (user.method_6051().method_43048(16) - 8), world.method_31607(), world.method_31607() + ((class_3218) world).method_32819() - 1);
                double targetZ = user.method_23321() + (user.method_6051().method_43058() - 0.5D) * 16.0D;
                // Checked on every attempt, before the position snapshot and the move.
                if (user.method_5765()) {
                    user.method_5848();
                }

                // vec3d records the position before this attempt, so the class_5712 event refers
                // to the spot the user left.
                class_243 vec3d = user.method_19538();
                if (user.method_6082(targetX, targetY, targetZ, true)) {

                    world.method_32888(class_5712.field_39446, vec3d, class_5712.class_7397.method_43285(user));
                    // Picks class_3417.field_24630 for a class_4019 user and field_14890
                    // otherwise. The same sound plays through the world at the start coordinates
                    // and through method_5783 at the user.
                    class_3414 soundEvent = user instanceof class_4019 ? class_3417.field_24630 : class_3417.field_14890;
                    world.method_43128(null, startX, startY, startZ, soundEvent, class_3419.field_15248, 1.0F, 1.0F);
                    user.method_5783(soundEvent, 1.0F, 1.0F);

                    // Stops at the first accepted point. If all sixteen attempts fail, no event or
                    // sound is produced.
                    break;
                }
            }

        }
    }

    @Override
    public boolean method_25949() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableMysticMind;
    }

    @Override
    public boolean method_25950() {
        return EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableMysticMind;
    }
}
