package net.minecraft;

/** Stand-in for Minecraft's BipedEntityModel: its six parts at the game's default pivots. */
public class class_572<S> extends class_583<S> {
    public final class_630 field_3398 = new class_630(0);
    public final class_630 field_3391 = new class_630(0);
    public final class_630 field_3401 = new class_630(-5);
    public final class_630 field_27433 = new class_630(5);
    public final class_630 field_3392 = new class_630(-1.9f);
    public final class_630 field_3397 = new class_630(1.9f);

    public class_572(class_630 root) {
    }
}
