/*
 * Groups five values that are set once in the constructor, next to a static a2.u_2 created with
 * argument 0.
 */
package app.media.stream;

import app.dispatch.w_2;

import p1.z;

import z0.o_2;

public final class StreamComponents {
    public static final a2.u_2 DEFAULT_FACTORY = new a2.u_2(0);
    public final a2.r_2 loader;
    public final o_2 cache;
    public final w_2 timelineFactory;
    public final z decoderFactory;

    public final boolean flagEnabled;

    public StreamComponents(a2.r_2 loader, o_2 cache, w_2 timelineFactory, z decoderFactory, boolean flagEnabled) {
        this.loader = loader;
        this.cache = cache;
        this.timelineFactory = timelineFactory;
        this.decoderFactory = decoderFactory;
        this.flagEnabled = flagEnabled;
    }
}
