/*
 * Request parameter holding a string redemptionLocation and a list of edition id strings.
 */
package com.obralix.coupon.domain.datacontact.merchantparamter;

import com.alibaba.fastjson.annotation.JSONField;
import com.obralix.coupon.domain.datacontact.ParameterBase;

import java.io.Serializable;
import java.util.List;

public class MerchantsParameter extends ParameterBase implements Serializable  {
	
	/**
	 * merchants list请求参数
	 */
	public MerchantsParameter(){
		
	}
	
	
	/**
	 * Unannotated and typed as String, unlike the long in MerchantsEditionParameter; it is null
	 * until set.
	 */
	private String redemptionLocation;
	public String getRedemptionLocation() {
		return redemptionLocation;
	}
	public void setRedemptionLocation(String redemptionLocation) {
		this.redemptionLocation = redemptionLocation;
	}
	
     /**
      * Maps the lowercase field editionids to the editionIds JSON key.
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
