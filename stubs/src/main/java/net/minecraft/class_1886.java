// Stand-in for Minecraft's EnchantmentTarget.
package net.minecraft;

public enum class_1886 {
    field_9074, field_9070, field_9069, field_9079, field_9080, field_9076
}
