/*
 * A fixed SizeData whose parts all return 10, which the render state divides by 10 to get a scale
 * of 1.0, the unchanged size.
 */
package me.dallalia.zakoheads.config.data;

public class DefaultSizeData implements SizeData {
    @Override
    public int getBodySize() {
        return 10;
    }

    @Override
    public int getHeadSize() {
        return 10;
    }

    @Override
    public int getRightArmSize() {
        return 10;
    }

    @Override
    public int getLeftArmSize() {
        return 10;
    }

    @Override
    public int getRightLegSize() {
        return 10;
    }

    @Override
    public int getLeftLegSize() {
        return 10;
    }
}
