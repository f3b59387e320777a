/*
 * An editable SizeData for players other than you. AutoConfig saves each part size as a public
 * field and shows it as a slider from 5 to 25, and the getters return the fields as they are.
 */
package me.dallalia.zakoheads.config.data;

import me.shedaniel.autoconfig.annotation.ConfigEntry;

public class OtherSizeData implements SizeData {
    /**
     * The head defaults to 20, which renders at scale 2.0 (20 / 10), while the other parts default
     * to 10, scale 1.0.
     */
    @ConfigEntry.BoundedDiscrete(min = 5, max = 25)
    public int headSize = 20;

    @ConfigEntry.BoundedDiscrete(min = 5, max = 25)
    public int rightArmSize = 10;
    @ConfigEntry.BoundedDiscrete(min = 5, max = 25)
    public int leftArmSize = 10;

    @ConfigEntry.BoundedDiscrete(min = 5, max = 25)
    public int rightLegSize = 10;
    @ConfigEntry.BoundedDiscrete(min = 5, max = 25)
    public int leftLegSize = 10;

    @ConfigEntry.BoundedDiscrete(min = 5, max = 25)
    public int bodySize = 10;

    @Override
    public int getBodySize() {
        return bodySize;
    }

    @Override
    public int getHeadSize() {
        return headSize;
    }

    @Override public int getRightArmSize() {
        return rightArmSize;
    }

    @Override
    public int getLeftArmSize() {
        return leftArmSize;
    }

    @Override
    public int getRightLegSize() {
        return rightLegSize;
    }

    @Override
    public int getLeftLegSize() {
        return leftLegSize;
    }
}
