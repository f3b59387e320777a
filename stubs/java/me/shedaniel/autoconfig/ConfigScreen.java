package me.shedaniel.autoconfig;

import com.google.gson.Gson;

import java.io.*;
import java.lang.reflect.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.minecraft.class_437;

/**
 * Stand-in for the settings screen that Cloth Config builds for an AutoConfig class (Cloth Config
 * is not available here): lists each entry with its label, value and bounds, takes new values by
 * path as the entry's control would, and on save writes them through the holder.
 */
public class ConfigScreen extends class_437 {
    private final ConfigHolder<?> holder;
    private final String name;
    private final Map<String, String> labels;
    /** Every shown entry by its path, each group before its own entries. */
    private final Map<String, Field> entries = new LinkedHashMap<>();
    private final Map<String, Object> pending = new LinkedHashMap<>();

    ConfigScreen(ConfigHolder<?> holder) {
        this.holder = holder;
        Class<?> type = holder.getConfig().getClass();
        this.name = type.getAnnotation(Config.class).name();
        this.labels = readLabels("assets/" + name + "/lang/en_us.json");
        collect(type, "");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> readLabels(String resource) {
        try (InputStream in = ConfigScreen.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) return Map.of();
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void collect(Class<?> type, String prefix) {
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(ConfigEntry.Gui.Excluded.class)) continue;
            entries.put(prefix + field.getName(), field);
            if (isGroup(field)) collect(field.getType(), prefix + field.getName() + ".");
        }
    }

    private static boolean isGroup(Field field) {
        return field.isAnnotationPresent(ConfigEntry.Gui.CollapsibleObject.class);
    }

    private String label(String key) {
        key = "text.autoconfig." + name + "." + key;
        return labels.getOrDefault(key, key);
    }

    /** What the screen shows: its title, then each entry with its label, path, value and bounds. */
    public List<String> lines() {
        List<String> lines = new ArrayList<>();
        lines.add(label("title"));
        entries.forEach((path, field) -> {
            String line = "  ".repeat(path.split("\\.").length) + label("option." + path);
            ConfigEntry.BoundedDiscrete bounds = field.getAnnotation(ConfigEntry.BoundedDiscrete.class);
            lines.add(isGroup(field) ? line + ":" : line + " (" + path + ") = " + value(path)
                    + (bounds == null ? "" : " [" + bounds.min() + ".." + bounds.max() + "]"));
        });
        return lines;
    }

    /** Takes a new value for an entry as its control would, to be written on save; returns what the screen says. */
    public String set(String path, String text) {
        Field field = entries.get(path);
        if (field == null || isGroup(field)) return path + ": no such entry";
        ConfigEntry.BoundedDiscrete bounds = field.getAnnotation(ConfigEntry.BoundedDiscrete.class);
        Object value;
        try {
            value = field.getType() != boolean.class ? Integer.valueOf(text) : switch (text) {
                case "true" -> true;
                case "false" -> false;
                default -> throw new IllegalArgumentException();
            };
        } catch (IllegalArgumentException e) {
            return path + ": " + text + " is not a valid " + field.getType() + ", not taken";
        }
        if (bounds != null && ((int) value < bounds.min() || (int) value > bounds.max()))
            return path + ": " + text + " is outside " + bounds.min() + ".." + bounds.max() + ", not taken";
        pending.put(path, value);
        return path + " = " + value;
    }

    /** Writes the values taken into the holder's config object and saves it to its file. */
    public void save() {
        pending.forEach((path, value) -> {
            try {
                entries.get(path).set(owner(path), value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        pending.clear();
        holder.save();
    }

    private Object owner(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? holder.getConfig() : value(path.substring(0, dot));
    }

    private Object value(String path) {
        try {
            return entries.get(path).get(owner(path));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
