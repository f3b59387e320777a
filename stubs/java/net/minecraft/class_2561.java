package net.minecraft;

/** Stand-in for Minecraft's Text: plain text only. */
public interface class_2561 {
    String getString();

    static class_2561 of(String text) {
        return () -> text;
    }
}
