/*
 * Holds a log tag equal to the simple name of LocationHistoryRepository.
 */
package app.location2;

public abstract class LocationSourceLog {

    public static final String TAG  =
            LocationHistoryRepository.class.getSimpleName();
}
