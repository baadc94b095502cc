/*
 * A value-object intent that carries the chosen distance option as an int. Equality and hash
 * depend only on that int, so two intents with the same option are interchangeable.
 */
package app.location.settings;

import format.StringFormatter;

public final class ChangeDistanceType extends LocationIntent {
    public final int selectedOption;

    public ChangeDistanceType(int selectedOption) {
        this.selectedOption = selectedOption;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeDistanceType)) {
            return false;
        }
        return selectedOption == ((ChangeDistanceType) obj).selectedOption;
    }

    @Override
    public final int hashCode() {
        // The option itself serves as the hash, so equal options always give equal hashes, as
        // equals requires.
        return selectedOption;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendIntAndClose(new StringBuilder("ChangeDistanceType(selectedOption="), selectedOption, ")");
    }
}
