// Stand-in for Minecraft's EntityAttributeInstance: a base value, without modifiers.
package net.minecraft;

public class class_1324 {
    private double baseValue;

    public class_1324(class_1320 attribute) {
        baseValue = attribute.method_6169();
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public double method_6194() {
        return baseValue;
    }
}
