/*
 * A lyric line of the subtitle kind, with the same start, duration and text as its base.
 */
package app.ui.dispatch;

public final class SubtitleLine extends LyricLine {
    public SubtitleLine(long start, long duration, String text) {
        super(start, duration, text);
    }
}
