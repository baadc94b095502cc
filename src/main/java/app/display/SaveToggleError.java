/*
 * A field-free merchant screen state shared through INSTANCE, equal to any other SaveToggleError.
 */
package app.display;

public final class SaveToggleError extends MerchantUiState {

    public static final SaveToggleError INSTANCE = new SaveToggleError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SaveToggleError)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, so it agrees with equals for every instance.
        return -636324353;
    }

    @Override
    public final String toString() {
        return "SaveToggleError";
    }
}
