/*
 * Holds a log tag taken from SavingsLocationViewModel's simple class name, computed once when this
 * class loads.
 */
package app.location.settings;

public abstract class LocationTags {
    public static final String TAG = SavingsLocationViewModel.class.getSimpleName();
}
