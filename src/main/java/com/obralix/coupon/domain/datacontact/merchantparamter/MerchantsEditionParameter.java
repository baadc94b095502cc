/*
 * Request parameter carrying a numeric redemptionLocation and a list of edition id strings, both
 * pinned to camelCase JSON keys.
 */
package com.obralix.coupon.domain.datacontact.merchantparamter;

import com.alibaba.fastjson.annotation.JSONField;
import com.obralix.coupon.domain.datacontact.ParameterBase;

import java.io.Serializable;
import java.util.List;

public class MerchantsEditionParameter extends ParameterBase implements Serializable  {
	
	/**
	 * merchants list请求参数
	 */
	public MerchantsEditionParameter(){
		
	}
	
	/**
	 * Held as a long here, whereas MerchantsParameter holds redemptionLocation as a String; it is
	 * 0 when unset.
	 */
	@JSONField(name="redemptionLocation")
    private long redemptionLocation;
	public void setRedemptionLocation(long redemptionLocation) {
		this.redemptionLocation = redemptionLocation;
	}
	public long getRedemptionLocation() {
		return redemptionLocation;
	}
	
    /**
     * The lowercase field editionids is written and read under the editionIds key.
     */
    @JSONField(name="editionIds")
    private List<String> editionids;
    
    public void setEditionids(List<String> editionids) {
		this.editionids = editionids;
	}
    
    public List<String> getEditionids() {
		return editionids;
	}

}
