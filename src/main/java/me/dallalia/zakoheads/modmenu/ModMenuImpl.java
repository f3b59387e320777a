/*
 * Registers a Mod Menu config screen factory that builds the AutoConfig screen for ModConfig, with
 * the current screen as its parent.
 */
package me.dallalia.zakoheads.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;
import me.dallalia.zakoheads.config.ModConfig;

public class ModMenuImpl implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // get() unwraps the builder each time Mod Menu opens the screen.
        return screen -> AutoConfigClient.getConfigScreen(ModConfig.class, screen).get();
    }
}
