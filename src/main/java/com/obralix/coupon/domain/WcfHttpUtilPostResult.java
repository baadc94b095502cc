/*
 * Result object whose constructor records success through ResultBase's setResult and stores an
 * error reason of any type; the response text is added afterwards through setPostResult.
 */
package com.obralix.coupon.domain;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class WcfHttpUtilPostResult extends ResultBase {
    private String _PostResult;
    public String getPostResult(){return _PostResult;}
    public void setPostResult(String postResult){_PostResult = postResult;}

    public WcfHttpUtilPostResult(boolean result,Object errorReason) {
        this.setResult(result);
        this.setErrorReason(errorReason);
    }

    private Object _ErrorReason;
    public Object getErrorReason(){return _ErrorReason;}
    public void setErrorReason(Object errorReason){_ErrorReason = errorReason;}


}
