/*
 * Describes a single coupon offer as mapped from JSON by fastjson: its texts, type, address,
 * location, validity, dates, value, redemption channels, terms, tracking code and nested
 * redemption data. Merchantresults holds a list of these. RootUseMobileCouponResult carries one
 * back after a mobile redemption. Each member is a field with a plain getter and setter, and
 * nothing is checked or computed. JSONField annotations bind lower-case fields to camel-case JSON
 * keys, and unannotated fields follow their accessor names.
 */
package com.obralix.coupon.domain.datacontact.merchantresult;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Offers implements Serializable{
    /**
     * Declared here with its key annotation, but its accessors sit near the end of the class, next
     * to category.
     */
    @JSONField(name="offerType")
    private String offertype;
    @JSONField(name="offerTextLong")
    private String offertextlong;
    /**
     * No annotation, so the JSON key is id.
     */
    private String id;
    public void setId(String id) {
        this.id= id;
    }
    public String getId() {
        return id;
    }
    /**
     * Uses the same endecaKey key as CheckRedeemableParameterOffer and MobileRedeemParameterOffer.
     * Together with editionIds, this lets an offer's identifiers be copied straight into those
     * request objects.
     */
    @JSONField(name="endecaKey")
    private String endecakey;

    public void setEndecakey(String endecakey) {
        this.endecakey = endecakey;
    }

    public String getEndecakey() {
        return endecakey;
    }

    /**
     * Reuses the merchant address type, so an offer can carry its own address apart from the
     * merchant's.
     */
    @JSONField(name="offerAddress")
    private Merchantaddress offeraddress;

    public void setOfferaddress(Merchantaddress offeraddress) {
        this.offeraddress = offeraddress;
    }

    public Merchantaddress getOfferaddress() {
        return offeraddress;
    }

    @JSONField(name="offerPhone")
    private String offerphone;

    public void setOfferphone(String offerphone) {
        this.offerphone = offerphone;
    }

    public String getOfferphone() {
        return offerphone;
    }

    @JSONField(name="geoPoint")
    private Geopoint geopoint;

    public void setGeopoint(Geopoint geopoint) {
        this.geopoint = geopoint;
    }

    public Geopoint getGeopoint() {
        return geopoint;
    }

    @JSONField(name="offerTextShort")
    private String offertextshort;

    public void setOffertextshort(String offertextshort) {
        this.offertextshort = offertextshort;
    }

    public String getOffertextshort() {
        return offertextshort;
    }

    public void setOffertextlong(String offertextlong) {
        this.offertextlong = offertextlong;
    }

    public String getOffertextlong() {
        return offertextlong;
    }

    @JSONField(name="validQualifier")
    private String validqualifier;

    public void setValidqualifier(String validqualifier) {
        this.validqualifier = validqualifier;
    }

    public String getValidqualifier() {
        return validqualifier;
    }

    /**
     * Free text with no annotation, separate from the numeric dollarvalue below. No code here
     * keeps the two consistent.
     */
    private String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Both lists stay null when the JSON lacks them, so callers must check for null before
     * iterating.
     */
    @JSONField(name="redemptionTypes")
    private List<String> redemptiontypes;

    public void setRedemptiontypes(List<String> redemptiontypes) {
        this.redemptiontypes = redemptiontypes;
    }

    public List<String> getRedemptiontypes() {
        return redemptiontypes;
    }

    @JSONField(name="editionIds")
    private List<String> editionids;

    public void setEditionids(List<String> editionids) {
        this.editionids = editionids;
    }

    public List<String> getEditionids() {
        return editionids;
    }

    /**
     * The JSON value is parsed into a java.util.Date by fastjson. If the key is missing, the field
     * stays null.
     */
    @JSONField(name="expireDate")
    private Date expiredate;

    public void setExpiredate(Date expiredate) {
        this.expiredate = expiredate;
    }

    public Date getExpiredate() {
        return expiredate;
    }

    @JSONField(name="createDate")
    private Date createdate;

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public Date getCreatedate() {
        return createdate;
    }

    /**
     * A primitive double, so a missing key reads as 0.0. RedemptionItem keeps its dollar value as
     * a String, so moving values between the two needs a conversion.
     */
    @JSONField(name="dollarValue")
    private double dollarvalue;

    public void setDollarvalue(double dollarvalue) {
        this.dollarvalue = dollarvalue;
    }

    public double getDollarvalue() {
        return dollarvalue;
    }

    /**
     * No annotation, so the key comes from the accessors. It defaults to false when absent, and it
     * is stored apart from isvalid with no link between the two.
     */
    private boolean redeemable;

    public void setRedeemable(boolean redeemable) {
        this.redeemable = redeemable;
    }

    public boolean getRedeemable() {
        return redeemable;
    }

    @JSONField(name="isValid")
    private boolean isvalid;

    public void setIsvalid(boolean isvalid) {
        this.isvalid = isvalid;
    }

    public boolean getIsvalid() {
        return isvalid;
    }

    private String category;

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setOffertype(String offertype) {
        this.offertype = offertype;
    }

    public String getOffertype() {
        return offertype;
    }

    private String terms;
    public void setTerms(String terms){
        this.terms=terms;
    }
    public String getTerms(){
        return terms;
    }

    /**
     * The annotation spells the key exactly as the field name.
     */
    @JSONField(name="webSite")
    private String webSite;
    public void setWebSite(String webSite){
        this.webSite=webSite;
    }
    public String getWebSite(){
        return webSite;
    }

    private String trackingCode;
    public void setTrackingCode(String trackingCode){
        this.trackingCode=trackingCode;
    }
    public String getTrackingCode(){
        return trackingCode;
    }

    /**
     * A nested object with no annotation. It stays null unless the JSON or a caller supplies it.
     */
    private Redemption redemption;

    public Redemption getRedemption() {
        return redemption;
    }

    public void setRedemption(Redemption redemption) {
        this.redemption = redemption;
    }
}
