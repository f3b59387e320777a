/*
 * Defines six per-part sizes in tenths of normal scale, so a value of 10 means the part keeps its
 * usual size.
 */
package me.dallalia.zakoheads.config.data;

public interface SizeData {
    int getBodySize();
    int getHeadSize();
    int getRightArmSize();
    int getLeftArmSize();
    int getRightLegSize();
    int getLeftLegSize();
}
