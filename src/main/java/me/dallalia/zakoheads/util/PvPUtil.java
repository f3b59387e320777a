/*
 * Reports whether any boss bar now held by the HUD has a name containing one of the listed
 * keywords, ignoring case.
 */
package me.dallalia.zakoheads.util;

import java.util.Arrays;

import me.dallalia.zakoheads.mixin.BossBarHudAccessor;

import net.minecraft.class_310;

public class PvPUtil {

    /**
     * Entries must stay lowercase, since bar names are lowercased before matching.
     */
    private static final String[] PVP_TYPES = {"pvp", "пвп", "режим боя"};

    public static boolean isPvP() {
        BossBarHudAccessor bossBar = (BossBarHudAccessor) class_310.method_1551().field_1705.method_1740();
        // With no boss bars, this returns false.
        return bossBar.getBossBars().values().stream().anyMatch(boss ->
            Arrays.stream(PVP_TYPES)
                    .anyMatch(pvpType -> boss.method_5414().getString().toLowerCase().contains(pvpType)));
    }
}
