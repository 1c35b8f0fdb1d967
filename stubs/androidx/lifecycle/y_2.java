// Stand-in for androidx.lifecycle's LiveData: f is the posted value, k marks none.
package androidx.lifecycle;

public class y_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public Object f = k;
    public Object value;

    public void h(Object value) {
        this.value = value;
    }
}
