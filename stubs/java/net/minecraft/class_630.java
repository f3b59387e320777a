package net.minecraft;

/** Stand-in for Minecraft's ModelPart: x/y/z scale and x pivot only. */
public class class_630 {
    public float field_37938 = 1, field_37939 = 1, field_37940 = 1;
    public float field_3657;
    private final float defaultPivotX;

    public class_630(float pivotX) {
        field_3657 = defaultPivotX = pivotX;
    }

    /** Back to the default pose, as the game does before a model's angles are set. */
    public void resetTransform() {
        field_37938 = field_37939 = field_37940 = 1;
        field_3657 = defaultPivotX;
    }
}
