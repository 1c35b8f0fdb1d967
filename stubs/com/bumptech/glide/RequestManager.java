// Stand-in for glide's RequestManager, bound to its lifecycle.
package com.bumptech.glide;

public class RequestManager {
    public final Lifecycle lifecycle;

    public RequestManager(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
