package app.ui.dispatch;

/** A player whose position a lyric view follows. */
public interface LrcPlayer {
}
