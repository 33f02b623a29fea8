/*
 * Turns enchantment levels on a living entity into effects, once per tick and once per
 * movement-effect step. The effects are lava freezing, a refreshed status effect, step height,
 * reach and attack range, and a launch boost. Each level is read fresh on every call, so the
 * effects follow the current equipment. Most features do nothing when their level is 0 or their
 * config flag is off. The exceptions are range, which is reset to 0, and step height for players,
 * which is reset to 0.6. MOONREST works as the shared cooldown state for the launch.
 */
package com.obririo.enchantmentsplus.mixin;

import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;
import com.obririo.enchantmentsplus.EnchantmentsPlus;
import com.obririo.enchantmentsplus.enchants.BlazeWalkerEnchantment;

import java.util.Objects;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    /**
     * Needed only so the class compiles against its superclass. Mixin merges these members into
     * the target class and does not call this constructor.
     */
    protected LivingEntityMixin(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "applyMovementEffects", at = @At("HEAD"))
    protected void applyMovementEffects(class_2338 pos, CallbackInfo ci) {
        class_1309 currentEntity = (class_1309) (Object) this;
        int blazeWalkerLevel = class_1890.method_8203(EnchantmentsPlus.BLAZEWALKER, currentEntity);
        if (blazeWalkerLevel > 0 && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableBlazeWalker) {
            // The level is passed on, so freezeLava decides how the level shapes the effect.
            BlazeWalkerEnchantment.freezeLava(currentEntity, method_37908(), pos, blazeWalkerLevel);
        }
    }



    /**
     * Runs at the start of every tick for every living entity, not only players.
     */
    @SuppressWarnings({"ConstantConditions", "ConditionCoveredByFurtherCondition"})
    @Inject(method = "tick", at = @At("HEAD"))
    protected void tick(CallbackInfo ci) {
        class_1309 livingEntity = (class_1309) (Object) this;
        //Lunar Sight
        int lunarSightLevel = class_1890.method_8203(EnchantmentsPlus.LUNARSIGHT, livingEntity);
        // The effect is reapplied every tick, so its remaining time stays near 220 ticks while the
        // enchantment is worn.
        if (lunarSightLevel > 0 && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableLunarSight) {
            //refreshes for 11sec
            livingEntity.method_6092(new class_1293(class_1294.field_5925, 220, 0, false, false, true));
        }

        // apply increased step height as an enchantment effect
        int hikerLevel = class_1890.method_8203(EnchantmentsPlus.HIKER, livingEntity);
        if (hikerLevel > 0 && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableHiker) {
            // Step height is the level plus 0.1. For example, level 1 gives 1.1 and level 2 gives
            // 2.1.
            livingEntity.method_49477(hikerLevel + 0.1f);
        } else if (livingEntity instanceof class_1657) {
            // Only players are reset to 0.6 here. Other entities are left as they are.
            livingEntity.method_49477(0.6f);
        }

        // apply attack and reach range as an enchantment effect
        int excavatorLevel = class_1890.method_8203(EnchantmentsPlus.EXCAVATOR, livingEntity);
        boolean apply_excavator = excavatorLevel > 0;
        // Called every tick, even when the level is 0, so range returns to 0 once the enchantment
        // is removed or disabled.
        setRange(apply_excavator, excavatorLevel, livingEntity);

        // Moonwalker check
        int moonWalkerLevel = class_1890.method_8203(EnchantmentsPlus.MOONWALKER, livingEntity);
        if (moonWalkerLevel > 0 && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableMoonWalker) {
            // Both 20-tick effects are renewed every tick, so they stay active while the
            // enchantment is worn.
            livingEntity.method_6092(new class_1293(class_1294.field_5904, 20, 0, false, false, true));
            livingEntity.method_6092(new class_1293(class_1294.field_5913, 20, 0, false, false, true));

            // The launch fires only when MOONREST is absent. It then applies the second effect for
            // level*100 ticks at amplifier level+1; level 2 gives 200 ticks at amplifier 3.
            if (!livingEntity.method_6059(EnchantmentsPlus.MOONREST)) {
                //SwoopSound
                livingEntity.method_37908().method_8396(null, livingEntity.method_24515(), EnchantmentsPlus.SwoopEvent, livingEntity.method_5634(), 1, 1);
                //give effect for launch
                livingEntity.method_6092(new class_1293(class_1294.field_5913, moonWalkerLevel * 100, moonWalkerLevel + 1, false, false, true));
                // 400 ticks is 20 seconds at 20 ticks per second. No second launch can fire until
                // MOONREST expires.
                int moonRestCooldown = 400;
                livingEntity.method_6092(new class_1293(EnchantmentsPlus.MOONREST, moonRestCooldown, 0, false, false, true));
            }
        }
    }

    @Unique
    public void setRange(boolean change_range, int level, class_1309 currentEntity) {
        if (change_range && EnchantmentsPlus.CONFIG_HOLDER.getConfig().enableExcavator) {
            // increase range by the enchantment level
            Objects.requireNonNull(currentEntity.method_5996(ReachEntityAttributes.REACH)).method_6192(level);
            Objects.requireNonNull(currentEntity.method_5996(ReachEntityAttributes.ATTACK_RANGE)).method_6192(level);
        } else {
            // reset to defaults
            Objects.requireNonNull(currentEntity.method_5996(ReachEntityAttributes.REACH)).method_6192(0);
            Objects.requireNonNull(currentEntity.method_5996(ReachEntityAttributes.ATTACK_RANGE)).method_6192(0);
        }
    }
}
