package app.settings

import app.offers.DistanceUnit
import offers.storage.DistancePreferenceStore

class DistanceSettingsUpdater(private val distanceStoreA: DistancePreferenceStore, private val distanceStoreB: DistancePreferenceStore) {
    /** The store the searches read the unit from. */
    @JvmField
    val store: DistancePreferenceStore = distanceStoreA

    /**
     * Writes the same unit to both stores so they stay in agreement.
     */
    suspend fun saveDistanceUnit(distanceUnit: DistanceUnit) {
        distanceStoreA.setDistanceType(distanceUnit)
        distanceStoreB.setDistanceType(distanceUnit)
    }

    /** The location settings' name for [saveDistanceUnit]. */
    suspend fun saveDistanceType(distanceUnit: DistanceUnit) = saveDistanceUnit(distanceUnit)

    // Copies the distance unit of the second store into the first one.
    suspend fun readDistanceUnit() {
        distanceStoreA.setDistanceType(distanceStoreB.getDistanceType())
    }

    /**
     * Clears both stores.
     */
    suspend fun resetDistanceUnits() {
        distanceStoreA.clear()
        distanceStoreB.clear()
    }
}
