// Stand-in for Minecraft's LivingEntity: health, attributes, equipment, status effects and the tick that runs them.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private final class_5819 random = class_5819.method_43047();
    private float health;
    private float lastDamage;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        health = method_6063();
    }

    public void method_5773() {
        effects.values().removeIf(effect -> --effect.field_5895 <= 0);
        if (field_6008 > 0) {
            field_6008--;
        }
        method_6126(method_24515());
        method_6007();
    }

    protected void method_6126(class_2338 pos) {
    }

    public void method_6007() {
    }

    public void method_6043() {
        method_18799(new class_243(method_18798().field_1352, 0.42, method_18798().field_1350));
    }

    // Every living entity has every attribute, the reach attributes included.
    public class_1324 method_5996(class_1320 attribute) {
        return attributes.computeIfAbsent(attribute, class_1324::new);
    }

    public float method_6063() {
        return (float) method_5996(class_5134.field_23716).method_6194();
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public void method_6025(float amount) {
        if (health > 0) {
            method_6033(health + amount);
        }
    }

    // For ten ticks after a hit, a further hit deals only what it has above the last one.
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (field_6008 > 10) {
            if (amount <= lastDamage) {
                return false;
            }
            method_6033(health - (amount - lastDamage));
        } else {
            field_6008 = 20;
            method_6033(health - amount);
        }
        lastDamage = amount;
        return true;
    }

    public class_1310 method_6046() {
        return class_1310.field_6290;
    }

    public class_5819 method_6051() {
        return random;
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.putIfAbsent(effect.method_5579(), effect);
        return old == null || old.method_5590(effect);
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    // The stand-in has no ladders and no gliding.
    public boolean method_6101() {
        return false;
    }

    public boolean method_6128() {
        return false;
    }

    // Lands on the first block under the target, or stays put when there is none above the bottom of the world.
    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        for (int by = (int) Math.floor(y); by > method_37908().method_31607(); by--) {
            if (method_37908().method_8320(new class_2338((int) Math.floor(x), by - 1, (int) Math.floor(z))).method_26204() != class_2246.field_10124) {
                method_5814(x, by, z);
                return true;
            }
        }
        return false;
    }
}
