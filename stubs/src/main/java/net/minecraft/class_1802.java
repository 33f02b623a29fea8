// Stand-in for Minecraft's Items: the elytra only.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8833 = new class_1770();
}
