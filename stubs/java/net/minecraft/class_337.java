package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Minecraft's BossBarHud: the boss bars shown, by id. */
public class class_337 {
    private final Map<UUID, class_345> field_2060 = new LinkedHashMap<>();

    /** What the server's boss bar packet does in the game. */
    public void show(class_345 bossBar) {
        field_2060.put(UUID.randomUUID(), bossBar);
    }
}
