// Stand-in for Minecraft's EntityType: makes entities of one kind.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new);

    private final BiFunction<class_1299<T>, class_1937, T> factory;

    public class_1299(BiFunction<class_1299<T>, class_1937, T> factory) {
        this.factory = factory;
    }

    /**
     * Always builds an entity, while the game's create can return null.
     */
    public T method_5883(class_1937 world) {
        return factory.apply(this, world);
    }
}
