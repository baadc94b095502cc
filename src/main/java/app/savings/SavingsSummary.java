/*
 * Immutable summary of two required savings figures plus a membership figure that the constructor
 * always leaves null. equals compares all three fields by value, and hashCode mixes them with the
 * factor 31, counting a null membership figure as 0. toString uses the label Success.
 */
package app.savings;

import kotlin.jvm.internal.Intrinsics;

public final class SavingsSummary extends SavingsState {

    public final String membershipSavings;
    public final String savingsThisMonth;
    public final String totalSavings;

    public SavingsSummary(String s, String s1)
    {
        // Both strings are checked here, so null input throws before any field is set. This is
        // what lets hashCode call hashCode on them directly.
        Intrinsics.checkNotNullParameter(s, "totalSavings");
        Intrinsics.checkNotNullParameter(s1, "savingsThisMonth");
        totalSavings = s;
        savingsThisMonth = s1;
        membershipSavings = null;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof SavingsSummary))
        {
            return false;
        }
        obj = (SavingsSummary)obj;
        if(!Intrinsics.areEqual(totalSavings, ((SavingsSummary) (obj)).totalSavings))
        {
            return false;
        }
        if(!Intrinsics.areEqual(savingsThisMonth, ((SavingsSummary) (obj)).savingsThisMonth))
        {
            return false;
        }
        return Intrinsics.areEqual(membershipSavings, ((SavingsSummary) (obj)).membershipSavings);
    }

    public final int hashCode()
    {
        // Example: totalSavings "a" (97) and savingsThisMonth "b" (98) give (97*31+98)*31 =
        // 3105*31 = 96255. Adding 0 for the null membership figure leaves 96255.
        int h1 = (totalSavings.hashCode() * 31 + savingsThisMonth.hashCode()) * 31;
        String s = membershipSavings;
        int j;
        if(s == null)
        {
            j = 0;
        } else
        {
            j = s.hashCode();
        }
        return h1 + j;
    }

    public final String toString()
    {
        return new StringBuilder("Success(totalSavings=").append(totalSavings).append(", savingsThisMonth=").append(savingsThisMonth).append(", membershipSavings=").append(membershipSavings).append(")").toString();
    }
}
