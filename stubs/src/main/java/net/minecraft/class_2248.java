// Stand-in for Minecraft's Block: one state, and a loot table of its own item in a fixed count.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 {
    private final class_2680 defaultState = new class_2680(this);
    private final class_1792 item = new class_1792();
    private final int dropCount;

    public class_2248(int dropCount) {
        this.dropCount = dropCount;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public class_1792 method_8389() {
        return item;
    }

    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 stack) {
        List<class_1799> drops = new ArrayList<>();
        if (state.method_26204().dropCount > 0) {
            drops.add(new class_1799(state.method_26204().item, state.method_26204().dropCount));
        }
        return drops;
    }
}
