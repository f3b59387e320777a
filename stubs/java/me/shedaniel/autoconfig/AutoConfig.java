package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

/** Stand-in for Cloth Config's AutoConfig (Cloth Config is not available here): the registered configs. */
public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, Function<Class<T>, GsonConfigSerializer<T>> serializer) {
        ConfigHolder<T> holder = new ConfigHolder<>(serializer.apply(configClass));
        // Registering a class again replaces its holder here; AutoConfig throws instead.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }
}
