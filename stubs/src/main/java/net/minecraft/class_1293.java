// Stand-in for Minecraft's StatusEffectInstance: an effect with a duration and an amplifier.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    int field_5895;
    private int amplifier;

    public class_1293(class_1291 type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.field_5895 = duration;
        this.amplifier = amplifier;
    }

    public class_1291 method_5579() {
        return type;
    }

    public int method_5584() {
        return field_5895;
    }

    public int method_5578() {
        return amplifier;
    }

    // A stronger effect, or the same one lasting longer, replaces this one.
    public boolean method_5590(class_1293 that) {
        if (that.amplifier > amplifier || that.amplifier == amplifier && that.field_5895 > field_5895) {
            amplifier = that.amplifier;
            field_5895 = that.field_5895;
            return true;
        }
        return false;
    }
}
