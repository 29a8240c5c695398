/*
 * Keeps a fixed set of supported track types and turns a format into a cue format when the filter
 * is enabled and the parser accepts it.
 */
package app.media.stream;

import java.util.ArrayList;

import app.media.stream.j_2;

import p1.z;

import z0.c0_2;
import z0.n_2;
import z0.o_2;

public final class CueTrackFilter implements j_2 {
    public static final int[] SUPPORTED_TRACK_TYPES = {8, 13, 11, 2, 0, 1, 7};
    public z cueParser;
    public boolean enabled;

    public static void addIfSupported(int type, ArrayList types) {
        // A type is added only when u4.a_2.A finds it in SUPPORTED_TRACK_TYPES (any result but -1)
        // and the list does not already hold it, so duplicates never appear.
        if (u4.a_2.A(type, 0, SUPPORTED_TRACK_TYPES.length, SUPPORTED_TRACK_TYPES) == -1 || types.contains(Integer.valueOf(type))) {
            return;
        }
        types.add(Integer.valueOf(type));
    }

    public final o_2 toCueFormat(o_2 format) {
        z parser = this.cueParser;
        // enabled is checked first, so cueParser is never touched while the filter is disabled. A
        // disabled filter or a rejected format returns the input unchanged.
        if (this.enabled && parser.b(format)) {
            n_2 builder = format.a();
            String str = format.j;
            builder.l = c0_2.l("application/x-media3-cues");
            builder.F = parser.h(format);
            // The label is format.m, followed by a space and format.j when j is non-null.
            builder.i = format.m + (str != null ? " ".concat(str) : "");
            builder.q = Long.MAX_VALUE;
            return new o_2(builder);
        }
        return format;
    }
}
