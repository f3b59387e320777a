package me.dallalia.zakoheads.client;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import me.dallalia.zakoheads.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_310;

public class ZakoHeadsClient implements ClientModInitializer {
    private static ZakoHeadsClient instance;

    /**
     * The registered config object itself, so edits saved from the settings screen reach every
     * hook that read it once.
     */
    public ModConfig modConfig;

    @Override
    public void onInitializeClient() {
        instance = this;
        AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
        modConfig = AutoConfig.getConfigHolder(ModConfig.class).getConfig();
    }

    public static ZakoHeadsClient getInstance() {
        return instance;
    }

    /**
     * True only for the client's own player, and only while yourSize is switched on.
     */
    public static boolean checkIsYourSize(class_1657 player) {
        return instance.modConfig.yourSize.enableYourSize && player == class_310.method_1551().field_1724;
    }
}
