package app.ui.dispatch;

import java.util.ArrayList;

/** Timed lines of one type: 0 LyricLine, 1 KaraokeLine, else SubtitleLine. */
public final class LrcLyrics {
    public final int type;
    public final ArrayList<LyricLine> lines;
    public final int lineCount;
    public long currentTime;
    public int currentLine;

    public LrcLyrics(int type, ArrayList<LyricLine> lines) {
        this.type = type;
        this.lines = lines;
        this.lineCount = lines.size();
    }
}
