// Stand-in for glide's lifecycle: e() adds a listener.
package com.bumptech.glide;

import java.util.ArrayList;

public class Lifecycle {
    public final ArrayList<p_2> listeners = new ArrayList<>();

    public void e(p_2 listener) {
        listeners.add(listener);
    }
}
