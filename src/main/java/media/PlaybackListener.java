/*
 * Callback for playback becoming ready; ResourceTracker implements it to drain its reference
 * queue.
 */
package media;

public interface PlaybackListener {
    void onReady();
}
