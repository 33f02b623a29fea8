// Stand-in for Minecraft's ClientPlayerEntity: the local player and its input.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_744 field_3913 = new class_744();

    public class_746(class_1937 world) {
        super(world);
    }

    @Override
    public void method_6007() {
        super.method_6007();
    }
}
