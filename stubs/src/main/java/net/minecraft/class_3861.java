// Stand-in for Minecraft's SmeltingRecipe: one ingredient, its result and the experience it gives.
package net.minecraft;

public class class_3861 {
    private final class_2371<class_1856> ingredients = new class_2371<>();
    private final class_1799 output;
    private final float experience;

    /**
     * Has no id, group or cooking time, which the game's recipe carries.
     */
    public class_3861(class_1856 input, class_1799 output, float experience) {
        ingredients.add(input);
        this.output = output;
        this.experience = experience;
    }

    public class_2371<class_1856> method_8117() {
        return ingredients;
    }

    public class_1799 method_8110(class_5455 registryManager) {
        return output;
    }

    public float method_8171() {
        return experience;
    }
}
