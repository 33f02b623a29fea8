// Stand-in for Minecraft's Enchantment, with the game's default power range, level and compatibility rules.
package net.minecraft;

public abstract class class_1887 {
    final class_1304[] field_9086;

    /**
     * Drops the rarity and target, which the game's enchantment keeps and uses.
     */
    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
        field_9086 = slotTypes;
    }

    public int method_8182(int level) {
        return 1 + level * 10;
    }

    public int method_20742(int level) {
        return method_8182(level) + 5;
    }

    public int method_8183() {
        return 1;
    }

    protected boolean method_8180(class_1887 other) {
        return this != other;
    }

    public final boolean method_8188(class_1887 other) {
        return method_8180(other) && other.method_8180(this);
    }

    public void method_8189(class_1309 user, class_1297 target, int level) {
    }

    public void method_8178(class_1309 user, class_1297 attacker, int level) {
    }

    public boolean method_25949() {
        return true;
    }

    public boolean method_25950() {
        return true;
    }

    public enum class_1888 {
        field_9087, field_9090, field_9088, field_9091
    }
}
