/*
 * Request parameter that adds a list of edition id strings and an endecaKeys string to
 * ParameterBase.
 */
package com.obralix.coupon.domain.datacontact.merchantparamter;

import com.alibaba.fastjson.annotation.JSONField;
import com.obralix.coupon.domain.datacontact.ParameterBase;

import java.io.Serializable;
import java.util.List;

public class MerchantsDetailsParameter extends ParameterBase implements Serializable
{
   @JSONField(name="editionIds")
    private List<String> editionids;
    
    public void setEditionids(List<String> editionids) {
		this.editionids = editionids;
	}
    
    public List<String> getEditionids() {
		return editionids;
	}
    
    /**
     * Unannotated, unlike editionids above, so its JSON key comes from fastjson's default handling
     * of the accessor pair.
     */
    private String endecaKeys;
    public void setEndecaKeys(String endecaKeys) {
		this.endecaKeys = endecaKeys;
	}
    
    public String getEndecaKeys() {
		return endecaKeys;
	}

}
