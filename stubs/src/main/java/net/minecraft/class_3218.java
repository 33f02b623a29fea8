// Stand-in for Minecraft's ServerWorld, with the overworld's height.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public int method_32819() {
        return 384;
    }
}
