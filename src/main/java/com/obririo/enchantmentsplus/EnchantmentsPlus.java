/*
 * Loading this class builds the config holder, one instance of each of the nineteen enchantment
 * classes, the MoonRest status effect and two sound events. onInitialize then enters each of them
 * into its game registry under the enchantmentsplus namespace, and it must run once, after those
 * static fields exist. The instances are static so that code elsewhere can compare against them
 * and reach CONFIG_HOLDER. Several enchantments read their enable flag from CONFIG_HOLDER on every
 * call.
 */
package com.obririo.enchantmentsplus;

import com.obririo.enchantmentsplus.config.EnchantmentsPlusConfig;
import com.obririo.enchantmentsplus.enchants.*;
import com.obririo.enchantmentsplus.statuseffects.MoonRestEffect;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class EnchantmentsPlus implements ModInitializer {
    public static final String MOD_ID = "enchantmentsplus";

    /**
     * Built while the class loads. The enchantments call getConfig on each check, so a change to
     * the returned object takes effect at once, as the tests rely on.
     */
    public static final ConfigHolder<EnchantmentsPlusConfig> CONFIG_HOLDER = AutoConfig.register(EnchantmentsPlusConfig.class, GsonConfigSerializer::new);

    public static final LevitationEnchantment LEVITATION = new LevitationEnchantment();
    public static final LifeStealEnchantment LIFESTEAL = new LifeStealEnchantment();
    public static final LunarSightEnchantment LUNARSIGHT = new LunarSightEnchantment();
    public static final MoonWalkerEnchantment MOONWALKER = new MoonWalkerEnchantment();
    public static final MysticMindEnchantment MYSTICMIND = new MysticMindEnchantment();
    public static final PaybackEnchantment PAYBACK = new PaybackEnchantment();
    public static final RaiderEnchantment RAIDER = new RaiderEnchantment();
    public static final SniperEnchantment SNIPER = new SniperEnchantment();
    public static final StormStrikeEnchantment STORMSTRIKE = new StormStrikeEnchantment();
    public static final ThunderlordEnchantment THUNDERLORD = new ThunderlordEnchantment();
    public static final ToxicStrikeEnchantment TOXICSTRIKE = new ToxicStrikeEnchantment();
    public static final DualLeapEnchantment DUALLEAP = new DualLeapEnchantment();
    public static final FlashForgeEnchantment FLASHFORGE = new FlashForgeEnchantment();
    public static final BlazeWalkerEnchantment BLAZEWALKER = new BlazeWalkerEnchantment();
    public static final HikerEnchantment HIKER = new HikerEnchantment();
    public static final ExcavatorEnchantment EXCAVATOR = new ExcavatorEnchantment();
    public static final FrostbiteEnchantment FROSTBITE = new FrostbiteEnchantment();
    public static final CubicalEnchantment CUBICAL = new CubicalEnchantment();
    public static final EndslayerEnchantment ENDSLAYER = new EndslayerEnchantment();

    public static final MoonRestEffect MOONREST = new MoonRestEffect();

    /**
     * The test finds these two under enchantmentsplus:blurp and enchantmentsplus:swoop, the ids
     * made here, which onInitialize reads back from each event with method_14833.
     */
    public static final class_3414 BlurpEvent = class_3414.method_47908(new class_2960(MOD_ID, "blurp"));
    public static final class_3414 SwoopEvent = class_3414.method_47908(new class_2960(MOD_ID, "swoop"));

    @Override
    public void onInitialize() {
        // Each enchantment supplies its own path, so its id is the mod id plus registryName(),
        // e.g. enchantmentsplus:levitation; the startup test checks exactly this set of nineteen
        // paths.
        register(LEVITATION, LEVITATION.registryName());
        register(LIFESTEAL, LIFESTEAL.registryName());
        register(LUNARSIGHT, LUNARSIGHT.registryName());
        register(MOONWALKER, MOONWALKER.registryName());
        register(MYSTICMIND, MYSTICMIND.registryName());
        register(PAYBACK, PAYBACK.registryName());
        register(RAIDER, RAIDER.registryName());
        register(SNIPER, SNIPER.registryName());
        register(STORMSTRIKE, STORMSTRIKE.registryName());
        register(THUNDERLORD, THUNDERLORD.registryName());
        register(TOXICSTRIKE, TOXICSTRIKE.registryName());
        register(DUALLEAP, DUALLEAP.registryName());
        register(FLASHFORGE, FLASHFORGE.registryName());
        register(BLAZEWALKER, BLAZEWALKER.registryName());
        register(HIKER, HIKER.registryName());
        register(EXCAVATOR, EXCAVATOR.registryName());
        register(FROSTBITE, FROSTBITE.registryName());
        register(CUBICAL, CUBICAL.registryName());
        register(ENDSLAYER, ENDSLAYER.registryName());

        // The effect and the sounds go straight into their own registries, because register only
        // targets the enchantment registry.
        class_2378.method_10230(class_7923.field_41174, new class_2960(MOD_ID, "moonrest"), MOONREST);
        class_2378.method_10230(class_7923.field_41172, BlurpEvent.method_14833(), BlurpEvent);
        class_2378.method_10230(class_7923.field_41172, SwoopEvent.method_14833(), SwoopEvent);
    }

    /**
     * Wraps the name in the mod's namespace, so callers pass only the path.
     */
    private static void register(class_1887 enchantment, String name) {
        class_2378.method_10230(class_7923.field_41176, new class_2960(MOD_ID, name), enchantment);
    }
}
