package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's PlayerEntityModel. */
public class class_591 extends class_572<class_10055> {
    private final List<class_630> field_27466;
    /** The body's x scale that method_63514 last saw; null when it has not run since the last reset. */
    public Float seenBodyScale;

    public class_591(class_630 root, boolean thinArms) {
        super(root);
        field_27466 = List.of(field_3398, field_3391, field_3401, field_27433, field_3392, field_3397);
    }

    public void method_62110(class_10055 state) {
        field_27466.forEach(class_630::resetTransform);
        seenBodyScale = null;
    }

    public void method_63514() {
        seenBodyScale = field_3391.field_37938;
    }
}
