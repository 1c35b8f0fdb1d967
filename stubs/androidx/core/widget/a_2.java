// Stand-in for androidx.core's auto-scroll ramp: start e, last delta time f, stop g (-1 running).
package androidx.core.widget;

public class a_2 {
    public long e;
    public long f;
    public long g = -1L;
    public float h;
    public long i = 500L;
    public float d = 1f;

    /** Ramps up to h over i ms from the start, then down to 0 over i ms from the stop. */
    public float a(long now) {
        float ramp = g < 0L ? (now - e) / (float) i : 1f - (now - g) / (float) i;
        return h * Math.max(0f, Math.min(1f, ramp));
    }
}
