/*
 * Runs after the drop list for a broken block has been built. When the tool has FLASHFORGE and the
 * config enables it, each dropped stack that matches a smelting recipe is replaced by that
 * recipe's result, with the same quantity. Each replaced stack also spawns an experience orb. No
 * new return value is set, so the change reaches the caller only because the returned list is
 * edited in place.
 */
package com.obririo.enchantmentsplus.mixin;

import com.obririo.enchantmentsplus.EnchantmentsPlus;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3861;
import net.minecraft.class_3956;
import net.minecraft.class_5455;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("deprecation")
@Mixin(class_2248.class)
public class BlockMixin {

    /**
     * Injecting at RETURN means the callback already holds the finished drop list. The handler is
     * static to match the static target method.
     */
    @Inject(method = "getDroppedStacks(Lnet/minecraft/block/BlockState;Lnet/minecraft/server/world/ServerWorld;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/entity/BlockEntity;Lnet/minecraft/entity/Entity;Lnet/minecraft/item/ItemStack;)Ljava/util/List;", at = @At("RETURN"))
    private static void getDroppedStacks(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 stack, CallbackInfoReturnable<List<class_1799>> cir) {
        // The list is changed through set(i) rather than replaced. The caller therefore sees the
        // same list object with smelted entries.
        List<class_1799> returnValue = cir.getReturnValue(); // Modified return value

        //get the flashForge level from the tool
        if (class_1890.method_8225(EnchantmentsPlus.FLASHFORGE, stack) != 0
                && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableFlashForge) {

            // Smelt each dropped stack
            for(int i=0; i<returnValue.size();i++){
                // An index loop is used so that set(i) can swap the entry at the same position.
                // Only each recipe's first ingredient is tested against the stack, and the first
                // match in stream order wins.
                class_1799 itemStack = returnValue.get(i);
                //Find a smelting recipe whose input matches the dropped stack
                Optional<class_3861> recipe = world.method_8433().method_30027(class_3956.field_17546).stream()
                        .filter(smeltingRecipe -> smeltingRecipe.method_8117().get(0).method_8093(itemStack))
                        .findFirst();

                //replace with smelted ore
                if(recipe.isPresent()){
                    // The registry manager is passed into the recipe so it can produce its result
                    // stack.
                    class_5455 registryManager = world.method_30349();
                    class_1799 smelted = recipe.get().method_8110(registryManager).method_7972();
                    // The smelted stack takes the dropped stack's quantity, whatever the recipe's
                    // own output count is. For example, 3 dropped items become 3 smelted items.
                    smelted.method_7939(itemStack.method_7947());
                    returnValue.set(i, smelted);

                    //experience orbs
                    int xpAmount = (int) recipe.get().method_8171();
                    // Casting to int truncates the recipe's experience, so a value such as 0.7
                    // spawns an orb worth 0. One orb is spawned for each replaced stack, at the
                    // block's integer coordinates.
                    world.method_8649(new class_1303(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), xpAmount));
                    if(state.method_26204() == class_2246.field_10212 || state.method_26204() == class_2246.field_29027 || state.method_26204() == class_2246.field_27120 || state.method_26204() == class_2246.field_29221){
                        // These four block types add a second orb worth 1 for each smelted stack,
                        // on top of the recipe's experience.
                        world.method_8649(new class_1303(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), 1));
                    }
                }
            }
        }
    }
}
