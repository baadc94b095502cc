/*
 * A ResultBase answer holding the merchant list, its categories and a location count. The two-step
 * search in MerchantService fills clickResults with the merchants of its first search.
 */
package com.obralix.coupon.domain.datacontact.merchantresult;

import java.util.List;
import com.obralix.coupon.domain.datacontact.ResultBase;

/** A merchant search answer: the merchants, the categories found and the total location count. */
public class RootMerchantResult extends ResultBase {
    private List<Merchantresults> merchantresults;
    private List<Categoryresults> categoryresults;
    /**
     * An int, so it reads 0 both when the count is zero and when it was never set.
     */
    private int totallocationcount;
    /**
     * Has a getter but no setter in this class.
     */
    private String downstreamBandwidth;
    /**
     * Null unless set; the list is stored as passed, not copied.
     */
    private List<Merchantresults> clickResults;

    public List<Merchantresults> getMerchantresults() {
        return merchantresults;
    }

    public void setMerchantresults(List<Merchantresults> merchantresults) {
        this.merchantresults = merchantresults;
    }

    public List<Categoryresults> getCategoryresults() {
        return categoryresults;
    }

    public int getTotallocationcount() {
        return totallocationcount;
    }

    public String getDownstreamBandwidth() {
        return downstreamBandwidth;
    }

    public List<Merchantresults> getClickResults() {
        return clickResults;
    }

    public void setClickResults(List<Merchantresults> clickResults) {
        this.clickResults = clickResults;
    }
}
