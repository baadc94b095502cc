/*
 * A view event carrying a share subject and a Pair of share data, compared by both through
 * null-tolerant areEqual.
 */
package app.display;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class Share extends ViewEvent {

    public final String subject;
    public final Pair shareData;

    public Share(String subject, Pair shareData) {
        // Only shareData is checked, and a null throws before any field is set.
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        this.subject = subject;
        this.shareData = shareData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Share)) return false;

        Share that = (Share) obj;
        if (!Intrinsics.areEqual(this.subject, that.subject)) return false;
        if (!Intrinsics.areEqual(this.shareData, that.shareData)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.subject.hashCode();
        // The subject's hash times 31 plus the pair's hash.
        return result * 31 + this.shareData.hashCode();
    }

    @Override
    public final String toString() {
        return "Share(subject=" + this.subject + ", shareData=" + this.shareData + ")";
    }
}
