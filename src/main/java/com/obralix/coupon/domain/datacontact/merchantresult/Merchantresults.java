/*
 * Describes one merchant as mapped from JSON by fastjson: name, address, phone, location,
 * category, logo, counts and its list of Offers. Every member is a private field with a bare
 * getter and setter, so no value is checked or derived. The JSONField annotations tie each
 * lower-case Java field to its camel-case JSON key. Fields without an annotation get their JSON
 * name from the accessor names instead. Geopoint and Merchantaddress are reused by Offers for the
 * same kinds of data.
 */
package com.obralix.coupon.domain.datacontact.merchantresult;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class Merchantresults implements Serializable{
    /**
     * Maps the JSON key merchantId onto a field spelled differently. Renaming the field keeps the
     * key, but changing the name attribute breaks the mapping.
     */
    @JSONField(name="merchantId")
    private String merchantid;

    public void setMerchantid(String merchantid) {
        this.merchantid = merchantid;
    }

    public String getMerchantid() {
        return merchantid;
    }

    @JSONField(name="merchantName")
    private String merchantname;

    public void setMerchantname(String merchantname) {
        this.merchantname = merchantname;
    }

    public String getMerchantname() {
        return merchantname;
    }

    @JSONField(name="merchantAddress")
    private Merchantaddress merchantaddress;

    public void setMerchantaddress(Merchantaddress merchantaddress) {
        this.merchantaddress = merchantaddress;
    }

    public Merchantaddress getMerchantaddress() {
        return merchantaddress;
    }

    @JSONField(name="merchantPhone")
    private String merchantphone;

    public void setMerchantphone(String merchantphone) {
        this.merchantphone = merchantphone;
    }

    public String getMerchantphone() {
        return merchantphone;
    }

    @JSONField(name="geoPoint")
    private Geopoint geopoint;

    public void setGeopoint(Geopoint geopoint) {
        this.geopoint = geopoint;
    }

    public Geopoint getGeopoint() {
        return geopoint;
    }

    @JSONField(name="merchantCategory")
    private String merchantcategory;

    public void setMerchantcategory(String merchantcategory) {
        this.merchantcategory = merchantcategory;
    }

    public String getMerchantcategory() {
        return merchantcategory;
    }

    @JSONField(name="logoPath")
    private String logopath;

    public void setLogopath(String logopath) {
        this.logopath = logopath;
    }

    public String getLogopath() {
        return logopath;
    }

    @JSONField(name="stubCopy")
    private String stubcopy;

    public void setStubcopy(String stubcopy) {
        this.stubcopy = stubcopy;
    }

    public String getStubcopy() {
        return stubcopy;
    }

    /**
     * A primitive int, so it reads 0 when the JSON omits it. It is stored as sent and never
     * counted from the offers list, so it can differ from offers.size().
     */
    @JSONField(name="totalOfferCount")
    private int totaloffercount;

    public void setTotaloffercount(int totaloffercount) {
        this.totaloffercount = totaloffercount;
    }

    public int getTotaloffercount() {
        return totaloffercount;
    }

    /**
     * The annotation name equals the field name. The accessors for this field sit at the end of
     * the class.
     */
    @JSONField(name="categoryId")
    private String categoryId;

    /**
     * Has no JSONField, so its JSON key comes from the accessor names. It stays null when the JSON
     * has no offers, rather than being an empty list.
     */
    private List<Offers> offers;
    public void setOffers(List<Offers>offers){
        this.offers = offers;
    }
    public List<Offers>getOffers(){
        return offers;
    }

    /**
     * Primitive booleans default to false, so an absent key and an explicit false cannot be told
     * apart. The same holds for hasFullDetails.
     */
    private boolean isAdvertise;
    public boolean getIsAdvertise(){
        return isAdvertise;
    }
    public void setIsAdvertise(boolean isAdvertise){
        this.isAdvertise = isAdvertise;
    }


    private boolean hasFullDetails;
    public boolean getHasFullDetails(){
        return hasFullDetails;
    }

    public void setHasFullDetails(boolean hasFullDetails){
        this.hasFullDetails = hasFullDetails;
    }

    /**
     * Written through setWebSite but read through getSetWebSite. A mapper that derives property
     * names from accessors therefore sees different names when reading and writing this value, so
     * renaming either accessor changes which JSON key it uses.
     */
    private String setWebSite;
    public String getSetWebSite(){
        return setWebSite;
    }

    public void setWebSite(String setWebSite){
        this.setWebSite = setWebSite;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
