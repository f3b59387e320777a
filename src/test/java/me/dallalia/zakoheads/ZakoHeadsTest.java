package me.dallalia.zakoheads;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.dallalia.zakoheads.client.ZakoHeadsClient;
import me.dallalia.zakoheads.config.ModConfig;
import me.dallalia.zakoheads.config.data.OtherSizeData;
import me.dallalia.zakoheads.config.data.YourSizeData;
import me.dallalia.zakoheads.mixin.BossBarHudAccessor;
import me.shedaniel.autoconfig.ConfigScreen;

import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Loads the mod as the start does (entrypoints, mixins applied by the agent) and draws with the stand-in renderer. */
class ZakoHeadsTest {
    /**
     * Static because loadMod runs once for the class; config is the very object the mod reads, so
     * assignments made in a test reach the next draw.
     */
    static class_310 client;
    static ModConfig config;
    static class_1007 players;
    static class_8138 displays;
    /**
     * JUnit makes a new instance for each test, so setting invisible in one test does not carry
     * into the next.
     */
    final class_1657 other = new class_1657();

    @BeforeAll
    static void loadMod() throws Exception {
        // Without this, a file saved by an earlier run, such as headSize 15 from the settings
        // test, would be read back instead of the defaults.
        Files.deleteIfExists(Path.of("config/zakoheads.json"));
        // The constructor sets the static that method_1551 returns, which checkIsYourSize compares
        // players against.
        client = new class_310();
        Main.loadMod();
        config = ZakoHeadsClient.getInstance().modConfig;
        players = new class_1007(new class_5617.class_5618());
        displays = new class_8138(new class_5617.class_5618());
    }

    @BeforeEach
    void defaults() {
        // Fields are reassigned rather than the config replaced, so the reference the mod holds
        // stays the one being edited.
        config.yourSize = new YourSizeData();
        config.otherSize = new OtherSizeData();
        config.enabled = true;
        config.defaultPartsInPvP = false;
    }

    /** Draws one player: the cape's submission, then the model's. */
    static List<class_11659.Recorder.Entry> draw(class_1657 player) {
        return Main.renderPlayer(players, player).entries;
    }

    /**
     * The renderer keeps one model, so its parts show what the last draw left them as;
     * method_62110 resets them at the start of each draw.
     */
    static class_591 model() {
        return players.method_4038();
    }

    static double displayLift(class_1657 vehicle) {
        return Main.renderDisplay(displays, vehicle).entries.get(0).y();
    }

    /**
     * Clears first because show files each bar under a random id, so titles from earlier checks
     * would otherwise stay on the HUD.
     */
    static void bossBar(String title) {
        ((BossBarHudAccessor) client.field_1705.method_1740()).getBossBars().clear();
        client.field_1705.method_1740().show(new class_345(class_2561.of(title)));
    }

    @Test
    void otherPlayersPartsFollowOtherSize() {
        config.otherSize.leftArmSize = 20;
        draw(other);
        class_630 head = model().field_3398;
        assertArrayEquals(new float[] {2, 2, 2}, new float[] {head.field_37938, head.field_37939, head.field_37940});
        // leftArmSize 20 doubles that arm's scale and moves its pivot from 5 to 6, while the right
        // arm stays at -5.
        assertEquals(2f, model().field_27433.field_37938);
        assertEquals(6f, model().field_27433.field_3657, 1e-5);
        assertEquals(-5f, model().field_3401.field_3657, 1e-5);
        config.otherSize.leftArmSize = 10;
        // With bodySize 20 the arm pivots go from ±5 to ±9 and the leg pivots from ±1.9 to ±3.8.
        config.otherSize.bodySize = 20;
        draw(other);
        assertEquals(9f, model().field_27433.field_3657, 1e-5);
        assertEquals(-9f, model().field_3401.field_3657, 1e-5);
        assertEquals(3.8f, model().field_3397.field_3657, 1e-5);
        assertEquals(-3.8f, model().field_3392.field_3657, 1e-5);
    }

    @Test
    void ownPlayerTakesYourSizeOnlyWhileEnabled() {
        config.yourSize.yourHeadSize = 5;
        draw(client.field_1724);
        assertEquals(2f, model().field_3398.field_37938);
        config.yourSize.enableYourSize = true;
        draw(client.field_1724);
        assertEquals(0.5f, model().field_3398.field_37938);
        draw(other);
        assertEquals(2f, model().field_3398.field_37938);
    }

    @Test
    void modelIsLiftedByHalfTheHeadGrowth() {
        assertEquals(0.5, draw(other).get(1).y(), 1e-6);
    }

    @Test
    void capeFollowsBodyScaleAfterThePartsAreScaled() {
        config.otherSize.bodySize = 20;
        List<class_11659.Recorder.Entry> drawn = draw(other);
        // The cape sits at 0.12 plus 0.125 times body scale 2, that is 0.37, against 0.125 with
        // the mod off; seenBodyScale 2 shows method_63514 ran after the body was scaled.
        assertEquals(0.12 + 0.125 * 2, drawn.get(0).z(), 1e-6);
        assertEquals(2f, ((class_591) drawn.get(0).what()).seenBodyScale);
        assertEquals(0, drawn.get(1).z());
    }

    @Test
    void displayRidingAPlayerIsLiftedByThatPlayersHead() {
        config.otherSize.headSize = 5;
        config.yourSize.enableYourSize = true;
        // With headSize 5 another player lifts its passenger by -0.325, the own player by 0.65
        // under yourSize, and a display with no vehicle stays put.
        assertEquals(-0.325, displayLift(other), 1e-6);
        assertEquals(0.65, displayLift(client.field_1724), 1e-6);
        assertEquals(0, displayLift(null));
    }

    @Test
    void pvpBossBarGivesDefaultSizesOnlyWhenAsked() {
        bossBar("Arena PvP");
        draw(other);
        assertEquals(2f, model().field_3398.field_37938);
        config.defaultPartsInPvP = true;
        // Case and script must not matter: each title counts as PvP and brings back scale 1, no
        // model lift and no display lift.
        for (String title : new String[] {"ARENA PVP", "ПВП", "Режим боя"}) {
            bossBar(title);
            assertEquals(0, draw(other).get(1).y(), title);
            assertEquals(1f, model().field_3398.field_37938, title);
            assertEquals(0, displayLift(other), title);
        }
        bossBar("Boss fight");
        assertEquals(0.5, draw(other).get(1).y());
    }

    @Test
    void invisiblePlayerFallsBackToDefaultSizes() {
        config.otherSize.leftArmSize = 20;
        other.invisible = true;
        draw(other);
        // Invisibility wins over otherSize: head scale 1 and the left arm at its default pivot 5.
        assertEquals(1f, model().field_3398.field_37938);
        assertEquals(5f, model().field_27433.field_3657);
    }

    @Test
    void disabledModScalesLiftsAndOffsetsNothing() {
        config.enabled = false;
        config.otherSize.bodySize = 20;
        List<class_11659.Recorder.Entry> drawn = draw(other);
        assertEquals(1f, model().field_3398.field_37938);
        assertEquals(1f, model().field_3391.field_37938);
        assertEquals(0, drawn.get(1).y());
        assertEquals(0.125, drawn.get(0).z(), 1e-6);
        assertNull(((class_591) drawn.get(0).what()).seenBodyScale);
        assertEquals(0, displayLift(other));
    }

    @Test
    void settingsScreenSavesToTheFileAndTheNextFrame() throws Exception {
        ConfigScreen screen = Main.openSettingsScreen();
        String shown = String.join("\n", screen.lines());
        assertTrue(shown.contains("(otherSize.headSize) = 20 [5..25]"), shown);
        assertFalse(shown.contains("defaultSize"), shown);
        screen.set("otherSize.headSize", "15");
        screen.save();
        assertTrue(Files.readString(Path.of("config/zakoheads.json")).contains("\"headSize\": 15"));
        // The screen wrote into the same object the mod holds, so the next draw already uses 1.5
        // without a reload.
        draw(other);
        assertEquals(1.5f, model().field_3398.field_37938);
    }
}
