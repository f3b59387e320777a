package net.minecraft;

/** Stand-in for Minecraft's PlayerEntityRenderer: the model and its cape feature. */
public class class_1007 extends class_922<class_1657, class_10055, class_591> {
    private final class_972 cape = new class_972(this);

    public class_1007(class_5617.class_5618 context) {
        super(context, new class_591(new class_630(0), false));
    }

    public void method_4213(class_10055 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
        matrices.method_22903();
        // In the game this picks the render layer; an invisible player is still drawn here.
        method_4056(state);
        field_4737.method_62110(state);
        cape.method_4177(matrices, queue, 0, state, 0f, 0f);
        queue.submit(field_4737, matrices);
        matrices.method_22909();
    }
}
