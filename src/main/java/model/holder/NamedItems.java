package model.holder;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import support.ListProvider;

/**
 * A label together with a list of items.
 */
public final class NamedItems {

    public static final int EMPTY_SIZE = 0;

    /**
     * Label of the list.
     */
    public final String label;

    /**
     * List of items in this grouping.
     */
    @NonNull
    public final List items;

    static {
        // Evaluated during class initialization; the result is not kept
        Collections.unmodifiableList((List) new ListProvider(12).items);
    }

    /**
     * The list is stored as passed, not copied, so later changes the caller makes show through
     * items. Parameters come items first, the reverse of the field order.
     */
    public NamedItems(@NonNull List items, @NonNull String label) {
        this.label = label;
        this.items = items;
    }
}
