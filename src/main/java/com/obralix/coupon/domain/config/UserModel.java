/*
 * Holds the signed-in user's state: token, location, editions and the chosen edition id, profile,
 * preferences, and cached redemption and saved-offer data. Apart from the accessors, only
 * currentEdition and getEditionIDs have logic, and both read editionResultList. currentEdition
 * finds the entry whose id matches editionID, and getEditionIDs copies the ids out in list order.
 * Neither method changes the stored list, and both handle a null list.
 */
package com.obralix.coupon.domain.config;

import java.util.ArrayList;
import java.util.List;
import com.obralix.coupon.domain.datacontact.EditionResult;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.redemption.RootRedemptionResult;
import com.obralix.coupon.domain.membership.ProfileResult;

/** The signed-in user of the v1 app, saved as JSON in the shared preferences. */
public class UserModel {
    private String token;
    /**
     * Starts as an empty LocationInfo, so a caller that reads it before any setter gets zero
     * coordinates rather than null; setLocationInfo can still store null.
     */
    private LocationInfo locationInfo = new LocationInfo();
    private String editionID;
    private List<EditionResult> editionResultList;
    private int loginAccountType;
    private ProfileResult profile;
    private boolean acceptsMarketing;
    private int radius;
    private String mobileOffersOnly;
    private boolean isReportBugEnable;
    private boolean isNewMessageCenter;
    private RootRedemptionResult rootRedemptionResult;
    /**
     * Starts empty, and the getter returns this same list, so a caller that adds to it changes the
     * model directly.
     */
    private List<Merchantresults> savedOfferMerchantList = new ArrayList<>();

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public String getEditionID() {
        return editionID;
    }

    public void setEditionID(String editionID) {
        this.editionID = editionID;
    }

    public List<EditionResult> getEditionResultList() {
        return editionResultList;
    }

    public void setEditionResultList(List<EditionResult> editionResultList) {
        this.editionResultList = editionResultList;
    }

    public int getLoginAccountType() {
        return loginAccountType;
    }

    public void setLoginAccountType(int loginAccountType) {
        this.loginAccountType = loginAccountType;
    }

    public ProfileResult getProfile() {
        return profile;
    }

    public void setProfile(ProfileResult profile) {
        this.profile = profile;
    }

    public boolean getAcceptsMarketing() {
        return acceptsMarketing;
    }

    public void setAcceptsMarketing(boolean acceptsMarketing) {
        this.acceptsMarketing = acceptsMarketing;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getMobileOffersOnly() {
        return mobileOffersOnly;
    }

    public void setMobileOffersOnly(String mobileOffersOnly) {
        this.mobileOffersOnly = mobileOffersOnly;
    }

    public boolean getIsReportBugEnable() {
        return isReportBugEnable;
    }

    public void setIsReportBugEnable(boolean isReportBugEnable) {
        this.isReportBugEnable = isReportBugEnable;
    }

    public boolean getIsNewMessageCenter() {
        return isNewMessageCenter;
    }

    public void setIsNewMessageCenter(boolean isNewMessageCenter) {
        this.isNewMessageCenter = isNewMessageCenter;
    }

    public RootRedemptionResult getRootRedemptionResult() {
        return rootRedemptionResult;
    }

    public void setRootRedemptionResult(RootRedemptionResult rootRedemptionResult) {
        this.rootRedemptionResult = rootRedemptionResult;
    }

    public List<Merchantresults> getSavedOfferMerchantList() {
        return savedOfferMerchantList;
    }

    public void setSavedOfferMerchantList(List<Merchantresults> savedOfferMerchantList) {
        this.savedOfferMerchantList = savedOfferMerchantList;
    }

    /** The edition whose id is the chosen edition id, or null. */
    public EditionResult currentEdition() {
        // A null list, as before the editions are set, gives null rather than throwing.
        if (editionResultList == null) {
            return null;
        }
        for (EditionResult edition : editionResultList) {
            // Entries with a null id are skipped and the first match wins when ids repeat; a null
            // editionID never matches, so the result is then null.
            if (edition.id != null && edition.id.equals(editionID)) {
                return edition;
            }
        }
        return null;
    }

    public List<String> getEditionIDs() {
        List<String> ids = new ArrayList<>();
        if (editionResultList != null) {
            for (EditionResult edition : editionResultList) {
                // Ids are added as they are, so a null id becomes a null element and duplicates
                // are kept: ids A, null, A give [A, null, A].
                ids.add(edition.id);
            }
        }
        // A new list on each call, empty when editionResultList is null, so a caller may change it
        // without touching the model.
        return ids;
    }
}
