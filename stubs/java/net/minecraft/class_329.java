package net.minecraft;

/** Stand-in for Minecraft's InGameHud: only its boss bar HUD. */
public class class_329 {
    private final class_337 bossBarHud = new class_337();

    public class_337 method_1740() {
        return bossBarHud;
    }
}
