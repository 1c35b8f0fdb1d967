/*
 * Holds each resource weakly under its key in a concurrent map, with every reference registered to
 * one queue. The constructor starts a daemon thread running a DispatchRunnable for this tracker.
 * onReady drains whatever the queue holds and removes the entry of each collected resource.
 */
package resource;

import app.ui.dispatch.DispatchRunnable;

import cache.ResourceReference;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import media.PlaybackListener;

/** Tracks resources by key and drops the entries of those collected. */
public final class ResourceTracker implements PlaybackListener {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Map<Object, ResourceReference> resources = new ConcurrentHashMap<>();

    public ResourceTracker() {
        Thread cleaner = new Thread(new DispatchRunnable(this, 3), "ResourceTracker");
        // As a daemon, this thread does not keep the JVM from exiting.
        cleaner.setDaemon(true);
        cleaner.start();
    }

    public void track(Object key, Object resource) {
        // Tracking a key again replaces its reference; the replaced one can still be queued once
        // its resource is collected.
        resources.put(key, new ResourceReference(key, resource, referenceQueue));
    }

    public void cleanupReference(ResourceReference reference) {
        // Removes the entry only while it still maps to this reference, so a stale reference
        // cannot evict a newer resource tracked under the same key.
        resources.remove(reference.key, reference);
    }

    @Override
    public void onReady() {
        // poll does not block; the loop ends as soon as the queue is empty.
        for (Reference<?> reference; (reference = referenceQueue.poll()) != null; ) {
            // Every reference that track registers with this queue is a ResourceReference.
            cleanupReference((ResourceReference) reference);
        }
    }
}
