package net.minecraft;

/** Stand-in for Minecraft's FeatureRenderer. */
public abstract class class_3887<S, M extends class_583<? super S>> {
    private final class_3883<S, M> context;

    public class_3887(class_3883<S, M> context) {
        this.context = context;
    }

    public M method_17165() {
        return context.method_4038();
    }
}
