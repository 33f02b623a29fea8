// Stand-in for Minecraft's Registry: entries by id.
package net.minecraft;

import java.util.Set;

public interface class_2378<T> {
    T method_10223(class_2960 id);

    Set<class_2960> method_10235();

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).put(id, entry);
        return entry;
    }
}
