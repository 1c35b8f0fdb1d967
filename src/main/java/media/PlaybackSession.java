/*
 * Holds the PlayerController engine belonging to one playback session.
 */
package media;

import playback.PlayerController;

public final class PlaybackSession {
    public final PlayerController engine;

    public PlaybackSession(PlayerController engine) {
        this.engine = engine;
    }
}
