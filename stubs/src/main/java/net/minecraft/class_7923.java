// Stand-in for Minecraft's Registries: the ones the mod registers into.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2370<>();
    public static final class_2378<class_1291> field_41174 = new class_2370<>();
    public static final class_2378<class_1887> field_41176 = new class_2370<>();
}
