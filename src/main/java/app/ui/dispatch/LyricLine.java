/*
 * One timed line of lyrics: its text, the start it shows from and how long it lasts, all fixed
 * when built.
 */
package app.ui.dispatch;

public class LyricLine {
    public final long start;
    public final long duration;
    public final String text;

    public LyricLine(long start, long duration, String text) {
        this.start = start;
        this.duration = duration;
        this.text = text;
    }
}
