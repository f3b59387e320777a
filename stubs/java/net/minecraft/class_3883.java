package net.minecraft;

/** Stand-in for Minecraft's FeatureRendererContext: hands features the model. */
public interface class_3883<S, M extends class_583<? super S>> {
    M method_4038();
}
