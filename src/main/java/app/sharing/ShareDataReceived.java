/*
 * Immutable value pairing an optional name with a required Kotlin Pair of share data, compared by
 * value. equals checks both fields with null-safe comparison, hashCode combines them as 31 times
 * the name's hash plus the pair's hash, and toString prints both fields.
 */
package app.sharing;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ShareDataReceived {
    public final String name;
    public final Pair shareData;

    public ShareDataReceived(String str, Pair shareData) {
        // Only shareData is null-checked; name may be null, which equals and hashCode allow for.
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        this.name = str;
        this.shareData = shareData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareDataReceived)) {
            return false;
        }
        ShareDataReceived shareDataReceived = (ShareDataReceived) obj;
        if (!Intrinsics.areEqual(this.name, shareDataReceived.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareData, shareDataReceived.shareData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name counts as 0, so the hash is then just shareData.hashCode(); int overflow
        // wraps silently.
        return this.shareData.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ShareDataReceived(name=" + this.name + ", shareData=" + this.shareData + ")";
    }
}
