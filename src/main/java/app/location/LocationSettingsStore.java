package app.location;

/**
 * The stored location settings of the savings location screen (SavingsLocationViewModel's
 * locationSettingsRepository); the screen reads them through its loaders.
 */
public final class LocationSettingsStore {
}
