// Stand-in for Minecraft's Blocks: the blocks the mod reads, and water.
package net.minecraft;

/**
 * Each block gets a fixed drop count in place of the game's loot tables.
 */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(0);
    public static final class_2248 field_10164 = new class_2248(0);
    public static final class_2248 field_10382 = new class_2248(0);
    public static final class_2248 field_10540 = new class_2248(1);
    public static final class_2248 field_10212 = new class_2248(1);
    public static final class_2248 field_29027 = new class_2248(1);
    public static final class_2248 field_27120 = new class_2248(3);
    public static final class_2248 field_29221 = new class_2248(3);
}
