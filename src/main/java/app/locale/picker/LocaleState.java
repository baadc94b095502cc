package app.locale.picker;

import app.events.AccountEvent;
import app.viewmodel.Merchant2;
import java.util.List;

/**
 * Common base for locale picker states, carried as Merchant2 (screen state) subtypes.
 */
public abstract class LocaleState extends Merchant2 {
    /** The rows to show; EmptyState has none. */
    public List items = java.util.Collections.emptyList();
}
