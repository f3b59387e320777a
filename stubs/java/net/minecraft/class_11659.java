package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's OrderedRenderCommandQueue: takes what is drawn. */
public interface class_11659 {
    void submit(Object what, class_4587 matrices);

    /** The stand-in renderer: records each submission with the translation at that moment. */
    class Recorder implements class_11659 {
        public record Entry(Object what, double x, double y, double z) {
        }

        public final List<Entry> entries = new ArrayList<>();

        @Override
        public void submit(Object what, class_4587 matrices) {
            entries.add(new Entry(what, matrices.x, matrices.y, matrices.z));
        }
    }
}
