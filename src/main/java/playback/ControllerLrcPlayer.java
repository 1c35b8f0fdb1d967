package playback;

import app.ui.dispatch.LrcPlayer;

/** The player a lyric view follows. */
public final class ControllerLrcPlayer implements LrcPlayer {
    public final PlayerController controller;

    public ControllerLrcPlayer(PlayerController controller) {
        this.controller = controller;
    }
}
