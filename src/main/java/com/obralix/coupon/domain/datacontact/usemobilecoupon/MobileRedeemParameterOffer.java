/*
 * Identifies the offer being redeemed on a mobile device by endeca key and edition ids, with the
 * same JSON keys as CheckRedeemableParameterOffer.
 */
package com.obralix.coupon.domain.datacontact.usemobilecoupon;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class MobileRedeemParameterOffer implements Serializable{
    /**
     * Serialized under endecaKey. The list below goes under editionIds.
     */
    @JSONField(name="endecaKey")
    private String endecakey;

    public void setEndecakey(String endecakey){
        this.endecakey=endecakey;
    }

    public String getEndecakey(){
        return endecakey;
    }

    @JSONField(name="editionIds")
    private List<String> editionids;

    public void setEditionids(List<String> editionids){
        this.editionids=editionids;
    }

    public List<String> getEditionids(){
        return editionids;
    }
}
