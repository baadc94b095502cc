/*
 * Pairs an optional id with a required preference text and gives the pair value semantics, so
 * equal ids and equal preferences make equal objects.
 */
package app.account2;


import kotlin.jvm.internal.Intrinsics;

public final class AppPreference2 {
    public final String id;
    public final String preference;

    /**
     * Only preference is checked and a null there throws, while a null id is accepted.
     */
    public AppPreference2(String id, String preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        this.id = id;
        this.preference = preference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppPreference2)) {
            return false;
        }
        AppPreference2 appPreference2 = (AppPreference2) obj;
        return Intrinsics.areEqual(this.id, appPreference2.id) && Intrinsics.areEqual(this.preference, appPreference2.preference);
    }

    /**
     * A null id hashes as 0, which leaves just the preference hash.
     */
    @Override
    public final int hashCode() {
        String str = this.id;
        return this.preference.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("AppPreference(id=").append(this.id).append(", preference=").append(this.preference).append(")").toString();
    }
}
