/*
 * Result holder for a list of approved version strings plus exception and message text. fastjson
 * @JSONField names fix the JSON keys. It repeats ResultBase's exception and message handling
 * without extending it, so it has no success flag, title or info.
 */
package com.obralix.coupon.domain.datacontact;

import com.alibaba.fastjson.annotation.JSONField;
import com.obralix.coupon.util.StringFormatUtil;

import java.io.Serializable;
import java.util.List;

public class StaticFileResult implements Serializable {

	
	/**
	 * The key equals the field name, so the annotation pins the name rather than renaming it.
	 */
	@JSONField(name="approvedVersions")
	private List<String> approvedVersions;
	
	public void setApprovedVersions(List<String> approvedVersions) {
		this.approvedVersions = approvedVersions;
	}
	
	public List<String> getApprovedVersions() {
		return approvedVersions;
	}
	
	@JSONField(name="exception")
	private String exception;
    /**
     * Gets or sets the exception.
     *
     * @value The exception.
     */
    public final String getException()
    {
		return exception;
    }

    public final void setException(String value)
    {
		exception = value;
    }
    
    /**
     * Same test as ResultBase.hasException: true exactly when StringFormatUtil.isNotBlank accepts
     * the stored exception text.
     */
    public final boolean hasException()
    {
    	if(StringFormatUtil.isNotBlank(exception)) {
    		return true;
    	}else {
    		return false;
    	}
    }

    /**
     * Gets or sets the message.
     *
     * @value The message.
     */
	@JSONField(name="message")
    private String message;
    public final String getMessage()
    {
		return message;
    }
	public final void setMessage(String value)
	{
		message = value;
	}
	
}
