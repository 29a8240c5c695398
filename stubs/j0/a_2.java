// Stand-in for androidx's AutoScrollHelper.ClampedScroller: e start, f last step and g stop times
// (ms, g -1 while running), h its ramp, i the ramp-down time, d the target velocity; a gives the
// ramp value at a time.
package j0;

public abstract class a_2 {
    public long e;
    public long f;
    public long g;
    public float h;
    public int i;
    public float d;

    public abstract float a(long timeMillis);
}
