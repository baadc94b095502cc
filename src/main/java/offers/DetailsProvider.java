/*
 * Reads the stored distance unit from the store of a DistanceSettingsUpdater.
 */
package offers;

import kotlin.coroutines.Continuation;

import app.offers.DistanceUnit;

import app.settings.DistanceSettingsUpdater;

import offers.storage.DistancePreferenceStore;

public final class DetailsProvider {
    public final DistanceSettingsUpdater source;

    public DetailsProvider(DistanceSettingsUpdater source) {
        this.source = source;
    }

    public final Object fetchDetails(Continuation<? super DistanceUnit> continuation) {
        // Never suspends and ignores the continuation; store must be a DistancePreferenceStore or
        // the cast throws ClassCastException.
        return ((DistancePreferenceStore) source.store).getDistanceType();
    }

}
