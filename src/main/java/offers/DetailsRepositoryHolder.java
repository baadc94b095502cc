/*
 * Wraps one DistanceSettingsUpdater in a final field, set once by the constructor and read
 * directly.
 */
package offers;

import app.settings.DistanceSettingsUpdater;

public final class DetailsRepositoryHolder {
    public final DistanceSettingsUpdater repository;

    public DetailsRepositoryHolder(DistanceSettingsUpdater repository) {
        this.repository = repository;
    }

}
