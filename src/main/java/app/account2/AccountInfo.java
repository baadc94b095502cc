/*
 * Immutable value holder for one account's profile. id and email must be non-null, while the other
 * text fields and the birth date may be null. copy$default builds a changed copy. equals, hashCode
 * and toString all work over the same eight fields, so two instances with equal field values
 * behave as the same key in maps and sets.
 */
package app.account2;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInfo {
    public final String currentSavings;
    public final Date dateOfBirth;
    public final String email;
    public final String firstName;
    public final String id;
    public final String lastName;
    public final boolean marketingOptOut;
    public final String passwordMask;

    /**
     * Only id and email are checked; a null in either throws before any field is assigned, while
     * every other argument may be null.
     */
    public AccountInfo(String id, String firstName, String lastName, String currentSavings, String email, String passwordMask, Date dateOfBirth, boolean marketingOptOut) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.currentSavings = currentSavings;
        this.email = email;
        this.passwordMask = passwordMask;
        this.dateOfBirth = dateOfBirth;
        this.marketingOptOut = marketingOptOut;
    }

    /**
     * Returns a new instance whose id, currentSavings, passwordMask and marketingOptOut always
     * come from accountInfo. Each set bit of i keeps the original value instead of the argument: 2
     * for first name, 4 for last name, 16 for email, 64 for birth date. Example: i = 6 keeps both
     * names and takes email and date from the arguments, so email must then be non-null or the
     * check below throws.
     */
    public static AccountInfo copy$default(AccountInfo accountInfo, String firstName, String lastName, String email, Date date, int i) {
        String id = accountInfo.id;
        String newFirstName = (i & 2) != 0 ? accountInfo.firstName : firstName;
        String newLastName = (i & 4) != 0 ? accountInfo.lastName : lastName;
        String currentSavings = accountInfo.currentSavings;
        if ((i & 16) != 0) {
            email = accountInfo.email;
        }
        String newEmail = email;
        String passwordMask = accountInfo.passwordMask;
        if ((i & 64) != 0) {
            date = accountInfo.dateOfBirth;
        }
        Date dateOfBirth = date;
        boolean marketingOptOut = accountInfo.marketingOptOut;
        accountInfo.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        return new AccountInfo(id, newFirstName, newLastName, currentSavings, newEmail, passwordMask, dateOfBirth, marketingOptOut);
    }

    /**
     * Compares the fields in declaration order with null-tolerant equality and stops at the first
     * difference; marketingOptOut is compared last as a primitive.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        if (!Intrinsics.areEqual(this.id, accountInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, accountInfo.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, accountInfo.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentSavings, accountInfo.currentSavings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, accountInfo.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordMask, accountInfo.passwordMask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfBirth, accountInfo.dateOfBirth)) {
            return false;
        }
        return this.marketingOptOut == accountInfo.marketingOptOut;
    }

    /**
     * Folds each field into a running total that is multiplied by 31. Null fields add 0 and the
     * flag adds 1231 or 1237, as Boolean.hashCode does; id and email are non-null, so they are
     * hashed directly.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String first = this.firstName;
        int hashCode2 = (hashCode + (first == null ? 0 : first.hashCode())) * 31;
        String last = this.lastName;
        int hashCode3 = (hashCode2 + (last == null ? 0 : last.hashCode())) * 31;
        String savings = this.currentSavings;
        int h = (this.email.hashCode() + (hashCode3 + (savings == null ? 0 : savings.hashCode())) * 31) * 31;
        String mask = this.passwordMask;
        int hashCode4 = (h + (mask == null ? 0 : mask.hashCode())) * 31;
        Date date = this.dateOfBirth;
        return ((hashCode4 + (date != null ? date.hashCode() : 0)) * 31) + (this.marketingOptOut ? 1231 : 1237);
    }

    /**
     * Prints every field in declaration order, passwordMask included.
     */
    @Override
    public final String toString() {
        return "AccountInfo(id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", currentSavings=" + this.currentSavings + ", email=" + this.email + ", passwordMask=" + this.passwordMask + ", dateOfBirth=" + this.dateOfBirth + ", marketingOptOut=" + this.marketingOptOut + ")";
    }
}
