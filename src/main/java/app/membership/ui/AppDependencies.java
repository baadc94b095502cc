/*
 * Plain holder pairing a DateFormatter with an Android Context; both fields are set once by the
 * constructor.
 */
package app.membership.ui;

import android.content.Context;

import app.date.DateFormatter;

public final class AppDependencies {
    public final Context context;
    public final DateFormatter store;

    public AppDependencies(DateFormatter dateFormatter, Context context) {
        this.store = dateFormatter;
        this.context = context;
    }
}
