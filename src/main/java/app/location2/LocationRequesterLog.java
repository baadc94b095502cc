/*
 * Holds a log tag equal to the simple name of LocationRequester.
 */
package app.location2;

public abstract class LocationRequesterLog {

    public static final String TAG =
            LocationRequester.class.getSimpleName();
}
