package net.minecraft;

/** Stand-in for Minecraft's Entity: what it rides and whether it is invisible. */
public class class_1297 {
    public class_1297 vehicle;
    public boolean invisible;

    public class_1297 method_5854() {
        return vehicle;
    }
}
