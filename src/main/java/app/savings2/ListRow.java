package app.savings2;

/**
 * Base of the rows of the savings list: the empty row, the header with the totals, and one row per saving.
 */
public abstract class ListRow {
}
