// Stand-in for glide's lifecycle, holding its listeners.
package com.bumptech.glide;

import java.util.ArrayList;

public class Lifecycle {
    public final ArrayList<RequestManager> listeners = new ArrayList<>();

    public void addListener(RequestManager listener) {
        listeners.add(listener);
    }
}
