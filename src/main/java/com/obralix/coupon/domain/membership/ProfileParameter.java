/*
 * Parameter carrying a list of edition ids. fastjson writes the list under editionIds, a different
 * capitalisation from the Java field editionids.
 */
package com.obralix.coupon.domain.membership;

import com.alibaba.fastjson.annotation.JSONField;
import com.obralix.coupon.domain.datacontact.ParameterBase;

import java.util.List;

public class ProfileParameter extends ParameterBase {

    @JSONField(name="editionIds")
    private List<String> editionids;

    public void setEditionids(List<String> editionids){
        this.editionids = editionids;
    }

    public List<String> getEditionids(){
        return this.editionids;
    }

}
