// Stand-in for androidx.core's auto-scroll ramp: start, last delta time, stop (-1 running).
package androidx.core.widget;

public class ClampedScroller {
    public long startTime;
    public long deltaTime;
    public long stopTime = -1L;
    public float stopValue;
    public long effectiveRampDown = 500L;
    public float targetVelocityY = 1f;

    /** Ramps up to stopValue over effectiveRampDown ms from the start, then down to 0 as long from the stop. */
    public float getValueAt(long now) {
        float ramp = stopTime < 0L ? (now - startTime) / (float) effectiveRampDown : 1f - (now - stopTime) / (float) effectiveRampDown;
        return stopValue * Math.max(0f, Math.min(1f, ramp));
    }
}
