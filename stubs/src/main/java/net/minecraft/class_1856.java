// Stand-in for Minecraft's Ingredient: matches one item.
package net.minecraft;

public class class_1856 {
    private final class_1792 item;

    private class_1856(class_1792 item) {
        this.item = item;
    }

    /**
     * Takes a single item, where the game's version accepts several.
     */
    public static class_1856 method_8091(class_1792 item) {
        return new class_1856(item);
    }

    public boolean method_8093(class_1799 stack) {
        return stack.method_7909() == item;
    }
}
