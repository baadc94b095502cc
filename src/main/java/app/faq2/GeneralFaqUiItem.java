/*
 * Immutable pair of a title and a url for a FAQ entry, compared by value.
 */
package app.faq2;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralFaqUiItem {
    public final String title;
    public final String url;

    public GeneralFaqUiItem(String title, String url) {
        // Only url is null-checked at construction; title is stored as given.
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GeneralFaqUiItem)) {
            return false;
        } else {
            GeneralFaqUiItem other = (GeneralFaqUiItem)o;
            // Intrinsics.areEqual compares null-safely, so two items with null titles and equal
            // urls are equal.
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, other.url);
            }
        }
    }

    @Override
    public final int hashCode() {
        int titleHash = this.title.hashCode();
        // Combines the two hashes as title*31 + url; for example, a title hash of 1 and a url hash
        // of 2 give 33.
        return titleHash * 31 + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "GeneralFaqUiItem(title=" + this.title + ", url=" + this.url + ')';
    }
}
