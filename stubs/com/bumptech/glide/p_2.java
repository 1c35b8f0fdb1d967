// Stand-in for glide's request manager, bound to the lifecycle o.
package com.bumptech.glide;

public class p_2 {
    public final Lifecycle o;

    public p_2(Lifecycle o) {
        this.o = o;
    }
}
