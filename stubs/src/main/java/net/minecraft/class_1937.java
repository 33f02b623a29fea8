// Stand-in for Minecraft's World: blocks by position, spawned entities and played sounds, without chunks, light or a network.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_8109 damageSources = new class_8109();
    private final class_1863 recipeManager = new class_1863();
    private final class_5455 registryManager = new class_5455() {
    };

    public record Sound(class_3414 sound, double x, double y, double z) {
    }

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    // Open sky: no block other than air higher up in the same column.
    public boolean method_8311(class_2338 pos) {
        // Scans the stored blocks in the column, so any non-air block above, glass included,
        // counts as cover, whereas the game compares sky light.
        return blocks.entrySet().stream().noneMatch(block -> block.getKey().method_10263() == pos.method_10263()
                && block.getKey().method_10260() == pos.method_10260() && block.getKey().method_10264() > pos.method_10264()
                && block.getValue().method_26204() != class_2246.field_10124);
    }

    public int method_31607() {
        return -64;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Records only the sound and position; volume, pitch, category and the excluded player are
        // dropped.
        sounds.add(new Sound(sound, x, y, z));
    }

    // No listener in the stand-in hears game events.
    public void method_32888(class_5712 event, class_243 pos, class_5712.class_7397 emitter) {
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public class_1863 method_8433() {
        return recipeManager;
    }

    public class_5455 method_30349() {
        return registryManager;
    }
}
