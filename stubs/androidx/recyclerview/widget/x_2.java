// Stand-in for recyclerview's fast scroller: A its fade state, z its fade animator.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

public class x_2 {
    public final ValueAnimator z = ValueAnimator.ofFloat(0f, 1f);
    public int A;
}
