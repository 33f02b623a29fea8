// Stand-in for Minecraft's Entity: position, velocity, ground, riding, water and step height, without physics.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean onGround;
    private class_1297 vehicle;
    private float stepHeight = 0.6f;
    public int field_6008;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_1937 method_5770() {
        return world;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public void method_24203(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public float method_5739(class_1297 entity) {
        return (float) pos.method_1022(entity.pos);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public float method_49476() {
        return stepHeight;
    }

    public void method_49477(float stepHeight) {
        this.stepHeight = stepHeight;
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    /**
     * Always succeeds and links only this side, whereas the game can refuse a ride and adds this
     * entity to the vehicle's passengers.
     */
    public boolean method_5804(class_1297 vehicle) {
        this.vehicle = vehicle;
        return true;
    }

    public void method_5848() {
        vehicle = null;
    }

    /**
     * Reads only the block at the floored position, whereas the game tracks water contact from
     * fluid states each tick.
     */
    public boolean method_5799() {
        return world.method_8320(method_24515()).method_26204() == class_2246.field_10382;
    }

    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, method_23317(), method_23318(), method_23321(), sound, method_5634(), volume, pitch);
    }
}
