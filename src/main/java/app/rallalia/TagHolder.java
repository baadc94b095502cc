/*
 * Holds the log tag that RallaLiaFragment uses in initialize, taken from that class's simple name.
 */
package app.rallalia;

public abstract class TagHolder {

    public static final String TAG = RallaLiaFragment.class.getSimpleName();
}
