package net.minecraft;

/** Stand-in for Minecraft's PlayerCapeModel. */
public class class_9950 extends class_591 {
    public class_9950(class_630 root) {
        super(root, false);
    }

    @Override
    public void method_62110(class_10055 state) {
        // The game also angles the cape here.
        super.method_62110(state);
    }
}
