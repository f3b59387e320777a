package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Arrays;
import java.util.Locale;

import me.shedaniel.autoconfig.ConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.*;

/** Stand-in for the game's client main: the start that README.md describes, playing the host's part. */
public class Main {
    /**
     * Unlike the game's Main, which parses launch options and starts the client loop, this one
     * works in a few steps. It shows a toast for each argument and loads the mod's client
     * entrypoints. Then it either edits the settings, when "--modmenu" comes first and the
     * path=value pairs follow it, or prints one rendered frame of players and display entities as
     * text.
     */
    public static void main(String[] args) {
        class_310 client = new class_310();
        boolean settings = args.length > 0 && args[0].equals("--modmenu");
        if (!settings) {
            for (String title : args) client.field_1705.method_1740().show(new class_345(class_2561.of(title)));
        }
        loadMod();
        if (settings) {
            openSettings(Arrays.copyOfRange(args, 1, args.length));
        } else {
            renderScene(client);
        }
    }

    /** What the game does at start: calls every client entrypoint of the mod. */
    public static void loadMod() {
        FabricLoader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    /** What Mod Menu does: the settings screen from the mod's modmenu entrypoint. */
    public static ConfigScreen openSettingsScreen() {
        ModMenuApi api = FabricLoader.getEntrypoints("modmenu", ModMenuApi.class).get(0);
        return (ConfigScreen) api.getModConfigScreenFactory().create(new class_437());
    }

    private static void openSettings(String[] changes) {
        ConfigScreen screen = openSettingsScreen();
        screen.lines().forEach(System.out::println);
        for (String change : changes) {
            int equals = change.indexOf('=');
            System.out.println(equals < 0 ? change + ": expected path=value" : screen.set(change.substring(0, equals), change.substring(equals + 1)));
        }
        screen.save();
        System.out.println("Saved:");
        screen.lines().forEach(System.out::println);
    }

    private static void renderScene(class_310 client) {
        class_1007 players = new class_1007(new class_5617.class_5618());
        class_8138 displays = new class_8138(new class_5617.class_5618());
        class_1657 other = new class_1657();
        class_1657 invisible = new class_1657();
        invisible.invisible = true;
        printPlayer("own player", players, client.field_1724);
        printPlayer("other player", players, other);
        printPlayer("invisible player", players, invisible);
        printDisplay("display riding the own player", displays, client.field_1724);
        printDisplay("display riding the other player", displays, other);
        printDisplay("display riding nothing", displays, null);
    }

    /** Renders one player as the game would in a frame: fill the state, then draw it. */
    public static class_11659.Recorder renderPlayer(class_1007 renderer, class_1657 player) {
        class_10055 state = new class_10055();
        renderer.method_62355(player, state, 0f);
        class_11659.Recorder queue = new class_11659.Recorder();
        renderer.method_4213(state, new class_4587(), queue, new class_12075());
        return queue;
    }

    /** Renders one display entity, riding the given vehicle or nothing, as the game would in a frame. */
    public static class_11659.Recorder renderDisplay(class_8138 renderer, class_1657 vehicle) {
        class_8113 display = new class_8113();
        display.vehicle = vehicle;
        class_10011 state = new class_10011();
        renderer.method_62404(display, state, 0f);
        class_11659.Recorder queue = new class_11659.Recorder();
        renderer.method_49051(state, new class_4587(), queue, new class_12075());
        return queue;
    }

    private static void printPlayer(String name, class_1007 renderer, class_1657 player) {
        StringBuilder line = new StringBuilder(name + ":");
        for (class_11659.Recorder.Entry entry : renderPlayer(renderer, player).entries) {
            class_591 model = (class_591) entry.what();
            if (model instanceof class_9950) {
                line.append(format(" cape z %.3f (cape model saw body %s);", entry.z(), model.seenBodyScale));
            } else {
                line.append(format(" lift %.3f z %.3f;", entry.y(), entry.z()) + part(" head", model.field_3398) + part(" body", model.field_3391)
                        + part(" right arm", model.field_3401) + part(" left arm", model.field_27433)
                        + part(" right leg", model.field_3392) + part(" left leg", model.field_3397));
            }
        }
        System.out.println(line);
    }

    private static String part(String name, class_630 part) {
        return format("%s %.2f/%.2f/%.2f pivot %.2f;", name, part.field_37938, part.field_37939, part.field_37940, part.field_3657);
    }

    private static void printDisplay(String name, class_8138 renderer, class_1657 vehicle) {
        System.out.println(format("%s: lift %.3f", name, renderDisplay(renderer, vehicle).entries.get(0).y()));
    }

    private static String format(String format, Object... values) {
        return String.format(Locale.ROOT, format, values);
    }
}
