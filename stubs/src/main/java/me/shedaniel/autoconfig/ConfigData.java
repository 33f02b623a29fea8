// Stand-in for cloth-config's ConfigData.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
