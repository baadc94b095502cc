package com.obralix.coupon.domain.datacontact;

/** One edition (membership) of the account; expired is set from the active-only list. */
public class EditionResult implements java.io.Serializable {
    public String id;
    public String channelType;
    public String customerId;
    public String siteId;
    public String programName;
    public boolean expired;
    public String type;
    public String description;
}
