package app.location.data;

/**
 * The stored location data of the savings location screen (SavingsLocationViewModel's
 * locationDataStore).
 */
public final class LocationDataStore {
}
