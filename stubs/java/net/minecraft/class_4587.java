package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for Minecraft's MatrixStack: translation only, kept so a run can read it. */
public class class_4587 {
    public double x, y, z;
    private final Deque<double[]> saved = new ArrayDeque<>();

    public void method_22903() {
        saved.push(new double[] {x, y, z});
    }

    public void method_22909() {
        double[] last = saved.pop();
        x = last[0];
        y = last[1];
        z = last[2];
    }

    public void method_46416(float dx, float dy, float dz) {
        method_22904(dx, dy, dz);
    }

    /**
     * Adds in double precision, unlike the game, which rounds to float.
     */
    public void method_22904(double dx, double dy, double dz) {
        x += dx;
        y += dy;
        z += dz;
    }
}
