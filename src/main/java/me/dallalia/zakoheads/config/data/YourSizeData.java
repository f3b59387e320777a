/*
 * An editable SizeData for your own player, shaped like the one for others but with its own field
 * names and defaults, and the getters return the matching fields.
 */
package me.dallalia.zakoheads.config.data;

import me.shedaniel.autoconfig.annotation.ConfigEntry;

public class YourSizeData implements SizeData {
    /**
     * Saved as a boolean toggle, though the getters below return the sizes whether it is true or
     * false.
     */
    public boolean enableYourSize = false;

    /**
     * This uses the same 5 to 25 slider range, and the default of 20 gives a head scale of 2.0.
     */
    @ConfigEntry.BoundedDiscrete(min = 5, max = 25)
    public int yourHeadSize = 20;

    @ConfigEntry.BoundedDiscrete(min = 5, max = 25)
    public int yourRightArmSize = 10;
    @ConfigEntry.BoundedDiscrete(min = 5, max = 25)
    public int yourLeftArmSize = 10;

    @ConfigEntry.BoundedDiscrete(min = 5, max = 25)
    public int yourRightLegSize = 10;
    @ConfigEntry.BoundedDiscrete(min = 5, max = 25)
    public int yourLeftLegSize = 10;

    @ConfigEntry.BoundedDiscrete(min = 5, max = 25)
    public int yourBodySize = 10;

    @Override
    public int getBodySize() {
        return yourBodySize;
    }

    @Override
    public int getHeadSize() {
        return yourHeadSize;
    }

    @Override
    public int getRightArmSize() {
        return yourRightArmSize;
    }

    @Override
    public int getLeftArmSize() {
        return yourLeftArmSize;
    }

    @Override
    public int getRightLegSize() {
        return yourRightLegSize;
    }

    @Override
    public int getLeftLegSize() {
        return yourLeftLegSize;
    }
}
