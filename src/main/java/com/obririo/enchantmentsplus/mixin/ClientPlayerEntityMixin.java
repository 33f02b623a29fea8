package com.obririo.enchantmentsplus.mixin;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1770;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public class ClientPlayerEntityMixin {
    /**
     * Air jumps left. This is refilled from the enchantment level while grounded or climbing, so
     * level 0 gives none.
     */
    @Unique
    private int jumpCount = 0;
    @Unique
    private boolean jumpedLastTick = false;

    @Inject(method = "tickMovement", at = @At("HEAD"))
    private void tickMovement(CallbackInfo info) {
        class_746 player = (class_746) (Object) this;

        if(!player.method_24828() && !player.method_6101()) {
            // player is in the air and not climbing
            if (!jumpedLastTick && jumpCount > 0 && player.method_18798().field_1351 < 0 && player.field_3913.field_3904
                    && canJump(player)
                    && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableDualLeap) {
                // A charge is spent only on a fresh press while falling. Holding the key from the
                // ground jump, or pressing while still rising, does nothing.
                jumpCount--;
                player.method_6043();
            }
        } else {
            // player is on the ground or climbing
            jumpCount = class_1890.method_8203(EnchantmentsPlus.DUALLEAP, player);
        }

        // This is recorded every tick, on the ground too, so the press that left the ground must
        // be released before an air jump.
        jumpedLastTick = player.field_3913.field_3904;
    }

    /**
     * Player cannot jump:
     * - if they are wearing usable elytra
     * - if they are gliding
     * - if they are passenger of any entities
     * - if they are touching water
     * - if they have levitation
     * - if their player abilities forbid it
     */
    @Unique
    private boolean canJump(class_746 player) {
        class_1799 chestItemStack = player.method_6118(class_1304.field_6174);
        boolean wearingUsableElytra = chestItemStack.method_7909() == class_1802.field_8833 && class_1770.method_7804(chestItemStack);
        return !wearingUsableElytra
                && !player.method_6128()
                && !player.method_5765()
                && !player.method_5799()
                && !player.method_6059(class_1294.field_5902)
                && !player.method_31549().field_7477
                && !player.method_31549().field_7479;
    }
}
