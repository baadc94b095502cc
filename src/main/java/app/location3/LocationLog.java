/*
 * Holds a log tag equal to the simple name of LocationRepository.
 */
package app.location3;

public abstract class LocationLog {

    public static final String TAG=
            LocationRepository.class.getSimpleName();
}
