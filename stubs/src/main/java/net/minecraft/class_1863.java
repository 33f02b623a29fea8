// Stand-in for Minecraft's RecipeManager: the smelting recipes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1863 {
    private final List<class_3861> smelting = new ArrayList<>();

    public void method_20702(Iterable<class_3861> recipes) {
        smelting.clear();
        recipes.forEach(smelting::add);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> method_30027(class_3956<T> type) {
        // Any type but smelting gives an empty list here, unlike the game.
        return type == class_3956.field_17546 ? (List<T>) List.copyOf(smelting) : List.of();
    }
}
