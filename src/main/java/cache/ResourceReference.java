package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weakly held resource with the key it was tracked under. */
public final class ResourceReference extends WeakReference<Object> {
    public final Object key;

    public ResourceReference(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
