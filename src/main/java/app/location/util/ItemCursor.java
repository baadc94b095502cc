/*
 * Pairs a list with a read position starting at 0; hasNext holds while position is below size.
 */
package app.location.util;

import java.util.ArrayList;
import java.util.List;

public final class ItemCursor {
    public final List items;
    public int position;

    public ItemCursor(ArrayList items) {
        this.items = items;
    }

    public final boolean hasNext() {
        return this.position < this.items.size();
    }
}
