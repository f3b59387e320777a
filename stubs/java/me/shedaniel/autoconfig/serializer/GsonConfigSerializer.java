package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * Stand-in for Cloth Config's Gson serializer (Cloth Config is not available here): keeps the
 * config in config/NAME.json under the working directory.
 */
public class GsonConfigSerializer<T extends ConfigData> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Class<T> configClass;
    private final Path path;

    public GsonConfigSerializer(Class<T> configClass) {
        this.configClass = configClass;
        this.path = Path.of("config", configClass.getAnnotation(Config.class).name() + ".json");
    }

    public void serialize(T config) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads the saved file, or writes one with the defaults where there is none. */
    public T deserialize() {
        try {
            if (Files.exists(path)) return GSON.fromJson(Files.readString(path), configClass);
            T config = configClass.getConstructor().newInstance();
            serialize(config);
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
