/*
 * Result that holds a fastjson JSONObject as the product root, so callers read the product data by
 * key rather than through typed fields.
 */
package com.obralix.coupon.domain.membership;

import com.alibaba.fastjson.JSONObject;
import com.obralix.coupon.domain.datacontact.ResultBase;

public class ProductResult extends ResultBase {

    private JSONObject productRoot;

    public JSONObject getProductRoot() {
        return productRoot;
    }

    public void setProductRoot(JSONObject productRoot) {
        this.productRoot = productRoot;
    }
}
