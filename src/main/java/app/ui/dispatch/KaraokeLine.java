/*
 * A lyric line of the karaoke kind, carrying the same start, duration and text as its base.
 */
package app.ui.dispatch;

public final class KaraokeLine extends LyricLine {
    public KaraokeLine(long start, long duration, String text) {
        super(start, duration, text);
    }
}
