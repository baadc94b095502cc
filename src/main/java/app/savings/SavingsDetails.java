/*
 * An immutable savings result holding the total, this month's figure, a list of items and a
 * membership figure. The constructor leaves the membership figure null. equals and hashCode both
 * cover all four fields with value semantics, and toString prints them under the label Success.
 */
package app.savings;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SavingsDetails extends SavingsResult {

    public final String membershipSavings;
    public final String savingsThisMonth;
    public final List<savings.SavingItem> savingItems;
    public final String totalSavings;

    /**
     * membershipSavings is always null here, because the constructor sets no other value. So it
     * never makes two instances built by this constructor unequal.
     */
    public SavingsDetails(String s, String s1, List list)
    {
        totalSavings = s;
        savingsThisMonth = s1;
        savingItems = list;
        membershipSavings = null;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof SavingsDetails))
        {
            return false;
        }
        obj = (SavingsDetails)obj;
        // Intrinsics.areEqual accepts nulls on either side, so two null totals count as equal.
        if(!Intrinsics.areEqual(totalSavings, ((SavingsDetails) (obj)).totalSavings))
        {
            return false;
        }
        if(!Intrinsics.areEqual(savingsThisMonth, ((SavingsDetails) (obj)).savingsThisMonth))
        {
            return false;
        }
        if(!Intrinsics.areEqual(savingItems, ((SavingsDetails) (obj)).savingItems))
        {
            return false;
        }
        return Intrinsics.areEqual(membershipSavings, ((SavingsDetails) (obj)).membershipSavings);
    }

    public final int hashCode()
    {
        Object obj = totalSavings;
        int i;
        int j;
        if(obj == null)
        {
            i = 0;
        } else
        {
            i = ((String) (obj)).hashCode();
        }
        obj = savingsThisMonth;
        if(obj == null)
        {
            j = 0;
        } else
        {
            j = ((String) (obj)).hashCode();
        }
        // Null strings contribute 0, and 31 is the multiplier at each step. Example: both strings
        // null, an empty list (hash 1) and membership null give i=0, then i=(1+0)*31=31, and the
        // result is 31+0=31.
        i = (i * 31 + j) * 31;
        // savingItems is read without a null check, so hashCode requires a non-null list.
        i = (savingItems.hashCode() + i) * 31;
        obj = membershipSavings;
        if(obj == null)
        {
            j = 0;
        } else
        {
            j = ((String) (obj)).hashCode();
        }
        return i + j;
    }

    public final String toString()
    {
        return new StringBuilder("Success(totalSavings=").append(totalSavings).append(", savingsThisMonth=").append(savingsThisMonth).append(", savingItems=").append(savingItems).append(", membershipSavings=").append(membershipSavings).append(")").toString();
    }
}
