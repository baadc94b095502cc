/*
 * Event carrying a title and a message for a build-details display, with value equality over both
 * fields.
 */
package app.settings2;

import app.format.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class BuildDetails extends UiEvent {
    public final String title;
    public final String message;

    public BuildDetails(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof BuildDetails)) {
            return false;
        }
        BuildDetails other = (BuildDetails) obj;
        String otherTitle = other.title;
        if (!Intrinsics.areEqual(this.title, otherTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31, plus the message hash. A null title or message throws here,
        // although equals compares them through Intrinsics.areEqual.
        int hash = this.title.hashCode() * 31;
        return this.message.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text starts with DisplayBuildDetails(title=, then the title and message=. The
        // message and the closing ")" are handed to StringFormatter.appendWithSuffix to finish it.
        return StringFormatter.appendWithSuffix(new StringBuilder("DisplayBuildDetails(title=").append(this.title).append(", message="), this.message, ")");
    }
}
