package net.minecraft;

/** Stand-in for Minecraft's DisplayEntityRenderer. */
public class class_8138 extends class_897<class_8113, class_10011> {
    public class_8138(class_5617.class_5618 context) {
        super(context);
    }

    /** Fills the render state from the entity; the stand-in state holds nothing of its own. */
    public void method_62404(class_8113 entity, class_10011 state, float tickDelta) {
    }

    public void method_49051(class_10011 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
        queue.submit(state, matrices);
    }
}
