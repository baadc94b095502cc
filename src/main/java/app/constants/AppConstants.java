/*
 * Holds one shared b_2 instance, created with 15.
 */
package app.constants;

import U0.b_2;

public final class AppConstants {
    public static final b_2 maxEntries = new b_2(15);
}
