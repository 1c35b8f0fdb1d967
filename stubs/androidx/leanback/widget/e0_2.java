// Stand-in for leanback's keyboard-dismiss listener type.
package androidx.leanback.widget;

public interface e0_2 {
}
