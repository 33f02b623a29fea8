// Stand-in for Minecraft's Enchantments: fire aspect and sharpness.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9124 = new class_1887(class_1887.class_1888.field_9090, class_1886.field_9074, new class_1304[]{class_1304.field_6173}) {
    };
    public static final class_1887 field_9118 = new class_1882(class_1887.class_1888.field_9087, class_1304.field_6173);
}
