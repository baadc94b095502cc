/*
 * Holds a log tag equal to the simple name of InMemoryLocationHistory.
 */
package app.location2;

public abstract class LocationHolderLog {

    public static final String TAG =
            InMemoryLocationHistory.class.getSimpleName();
}
