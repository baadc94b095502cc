/*
 * Keeps one LocaleSettings reference, fixed at construction in a final field.
 */
package app.query;

import app.locale3.LocaleSettings;

public final class QueryHolder {
    public final LocaleSettings query;

    public QueryHolder(LocaleSettings query) {
        this.query = query;
    }
}
