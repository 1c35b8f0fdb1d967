package androidx.fragment.app;

import app.ui.dispatch.LrcPlayer;

import playback.PlayerController;

/** The player a lyric view follows. */
public final class C_2 implements LrcPlayer {
    public final PlayerController o;

    public C_2(PlayerController o) {
        this.o = o;
    }
}
