/*
 * Holds the mod's AutoConfig settings, stored under the name zakoheads: a global on switch, a
 * switch for default parts during PvP, and two editable size sets shown as collapsible groups.
 */
package me.dallalia.zakoheads.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.dallalia.zakoheads.config.data.DefaultSizeData;
import me.dallalia.zakoheads.config.data.OtherSizeData;
import me.dallalia.zakoheads.config.data.YourSizeData;

@Config(name = "zakoheads")
public class ModConfig implements ConfigData{
    public ModConfig() {}
    @ConfigEntry.Gui.CollapsibleObject
    public YourSizeData yourSize = new YourSizeData();
    @ConfigEntry.Gui.CollapsibleObject
    public OtherSizeData otherSize = new OtherSizeData();
    @ConfigEntry.Gui.Excluded
    public transient DefaultSizeData defaultSize = new DefaultSizeData();

    public boolean enabled = true;
    public boolean defaultPartsInPvP = false;
}
