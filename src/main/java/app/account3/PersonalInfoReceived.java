/*
 * Update carrying a non-null AccountInfo; equals, hashCode and toString all derive from that
 * single field.
 */
package app.account3;

import app.account2.AccountInfo;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoReceived extends AccountUpdate {
    public final AccountInfo accountInfo;

    public PersonalInfoReceived(AccountInfo accountInfo) {
        // Passed to Intrinsics.checkNotNullParameter before assignment, unlike the other update classes here, which store
        // their argument directly.
        Intrinsics.checkNotNullParameter(accountInfo, "accountInfo");
        this.accountInfo = accountInfo;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalInfoReceived)) {
            return false;
        }
        PersonalInfoReceived other = (PersonalInfoReceived) obj;
        // Delegates to AccountInfo.equals through Intrinsics.areEqual, so two updates match when
        // their info objects are equal.
        if (!Intrinsics.areEqual(this.accountInfo, other.accountInfo)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The constructor's null check means accountInfo is set whenever this runs, so hashCode is
        // called on it without a guard.
        return this.accountInfo.hashCode();
    }

    public final String toString() {
        // Concatenation uses AccountInfo's own toString for the field's text.
        return "PersonalInfoReceived(accountInfo=" + this.accountInfo + ")";
    }
}
