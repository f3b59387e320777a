package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient: the client, its HUD and its own player. */
public class class_310 {
    private static class_310 instance;
    public final class_329 field_1705 = new class_329();
    public final class_746 field_1724 = new class_746();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }
}
