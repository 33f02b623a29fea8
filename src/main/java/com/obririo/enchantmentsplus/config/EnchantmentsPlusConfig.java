/*
 * Holds one boolean for each of sixteen enchantments, every one true by default; Frostbite,
 * Cubical and Endslayer have none. Gson builds the object through the no-argument constructor, so
 * a key missing from the JSON file leaves that flag true.
 */
package com.obririo.enchantmentsplus.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "enchantmentsplus")
public class EnchantmentsPlusConfig implements ConfigData {
    public boolean enableLevitation = true;
    public boolean enableLifeSteal = true;
    public boolean enableLunarSight = true;
    public boolean enableMoonWalker = true;
    public boolean enableMysticMind = true;
    public boolean enablePayback = true;
    public boolean enableRaider = true;
    public boolean enableSniper = true;
    public boolean enableStormStrike = true;
    public boolean enableThunderlord = true;
    public boolean enableToxicStrike = true;
    public boolean enableDualLeap = true;
    public boolean enableFlashForge = true;
    public boolean enableBlazeWalker = true;
    public boolean enableHiker = true;
    public boolean enableExcavator = true;
}
