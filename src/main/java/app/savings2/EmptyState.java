/*
 * A list row with no data, used through its single INSTANCE.
 */
package app.savings2;

public final class EmptyState extends ListRow {

    public static final EmptyState INSTANCE = new EmptyState();

}
