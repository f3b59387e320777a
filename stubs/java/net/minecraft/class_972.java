package net.minecraft;

/** Stand-in for Minecraft's CapeFeatureRenderer: draws its own cape model. */
public class class_972 extends class_3887<class_10055, class_591> {
    private final class_9950 capeModel = new class_9950(new class_630(0));

    public class_972(class_3883<class_10055, class_591> context) {
        super(context);
    }

    /**
     * Always draws here; the game skips players whose cape is hidden.
     */
    public void method_4177(class_4587 matrices, class_11659 queue, int light, class_10055 state, float limbAngle, float limbDistance) {
        matrices.method_22903();
        matrices.method_46416(0f, 0f, 0.125f);
        capeModel.method_62110(state);
        queue.submit(capeModel, matrices);
        matrices.method_22909();
    }
}
