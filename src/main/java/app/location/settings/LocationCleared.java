/*
 * A location state without fields, used through the shared INSTANCE. With no equals override,
 * equality is by identity.
 */
package app.location.settings;

public final class LocationCleared extends LocationState {
    public static final LocationCleared INSTANCE = new LocationCleared();
}
