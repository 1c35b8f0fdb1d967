/*
 * Wraps the list of items passed to the constructor, holding that same list rather than a copy.
 */
package adapter;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter<T> {
    public final ArrayList<T> items;
    public List<T> unmodifiableItems;

    public ItemAdapter(ArrayList<T> items) {
        this.items = items;
    }
}
