// Stand-in for Minecraft's StatusEffects: the effects the mod gives.
package net.minecraft;

/**
 * Unlike the game, these effects are created but never registered.
 */
public class class_1294 {
    public static final class_1291 field_5899 = new class_1291(class_4081.field_18272, 0x4E9331);
    public static final class_1291 field_5902 = new class_1291(class_4081.field_18272, 0xCEFFFF);
    public static final class_1291 field_5904 = new class_1291(class_4081.field_18271, 0x7CAFC6);
    public static final class_1291 field_5913 = new class_1291(class_4081.field_18271, 0x22FF4C);
    public static final class_1291 field_5925 = new class_1291(class_4081.field_18271, 0x1F1FA1);
}
