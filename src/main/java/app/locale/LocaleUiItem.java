/*
 * Immutable value for one locale row: a code, a display title and whether the row is selected,
 * with equality, hash and text built from all three fields.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleUiItem {
    public final String code;
    public final boolean isSelected;
    public final String title;

    public LocaleUiItem(String str, String title, boolean z) {
        // Null code or title throws here, which lets hashCode call code.hashCode() and
        // title.hashCode() without null checks.
        Intrinsics.checkNotNullParameter(str, "code");
        Intrinsics.checkNotNullParameter(title, "title");
        this.code = str;
        this.isSelected = z;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LocaleUiItem) && Intrinsics.areEqual(this.code, ((LocaleUiItem) obj).code) && this.isSelected == ((LocaleUiItem) obj).isSelected && Intrinsics.areEqual(this.title, ((LocaleUiItem) obj).title));
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode-style mixing: code "en" (3241) selected gives (3241*31+1231)*31 =
        // 3152762, plus the title's hash.
        return (((this.code.hashCode() * 31) + (this.isSelected ? 1231 : 1237)) * 31) + this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "LocaleUiItem(code=" + this.code + ", isSelected=" + this.isSelected + ", title=" + this.title + ")";
    }
}
