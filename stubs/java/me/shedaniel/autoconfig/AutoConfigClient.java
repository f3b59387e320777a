package me.shedaniel.autoconfig;

import java.util.function.Supplier;

import net.minecraft.class_437;

/** Stand-in for Cloth Config's AutoConfig screen builder (Cloth Config is not available here). */
public class AutoConfigClient {
    public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> configClass, class_437 parent) {
        return () -> new ConfigScreen(AutoConfig.getConfigHolder(configClass));
    }
}
