// Stand-in for Minecraft's SimpleRegistry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * A repeated id overwrites the old entry here, whereas the game rejects it.
 */
public class class_2370<T> extends LinkedHashMap<class_2960, T> implements class_2378<T> {
    public T method_10223(class_2960 id) {
        return get(id);
    }

    public Set<class_2960> method_10235() {
        return keySet();
    }
}
