/*
 * Provides one shared LocaleState instance whose items list stays the base class's immutable empty
 * default.
 */
package app.locale.picker;

public final class EmptyState extends LocaleState {
    public static final EmptyState instance = new EmptyState();
}
