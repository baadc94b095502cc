/*
 * Settings row holding only a heading text, with its kind fixed to SignalSource.TITLE.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;


public final class TitleSettingsItem implements SettingsItem {
    public final SignalSource type;

    public final String text;

    public TitleSettingsItem(String str) {
        this.text = str;
        this.type = SignalSource.TITLE;
    }

    @Override
    public SignalSource getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleSettingsItem)) {
            return false;
        }
        // Only the text decides equality, so two titles with equal text behave as the same key in
        // sets and maps.
        return Intrinsics.areEqual(this.text, ((TitleSettingsItem) obj).text);
    }

    @Override
    public int hashCode() {
        // text must be non-null here, even though equals accepts null through Intrinsics.areEqual.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("TitleSettingsItem(text=").append(this.text).append(")").toString();
    }
}
