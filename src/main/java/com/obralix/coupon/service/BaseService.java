/*
 * Shared checks the services use to mark a ResultBase as failed: checkException for a null or
 * exception-carrying reply, checkSampleException for blank response text.
 */
package com.obralix.coupon.service;

import com.obralix.coupon.domain.datacontact.ResultBase;
import com.obralix.coupon.util.StringFormatUtil;

import java.io.Serializable;

public class BaseService implements Serializable {

	public boolean checkException(ResultBase resultBase) {
		if (resultBase != null && !resultBase.hasException()) {
			return false;
		}

		// A null result returns true with no fields set, since there is no object to mark.
		if (resultBase == null) {
			return true;
		}

        resultBase.setTitle("Error");
		resultBase.setResult(false);
		resultBase.setInfo(resultBase.getMessage());
		return true;
	}

	public boolean checkSampleException(String jsonResult, ResultBase resultBase) {
		if (StringFormatUtil.isBlank(jsonResult)) {
			resultBase.setInfo("Sorry, we are experiencing technical difficulties. Please try again.");
			resultBase.setResult(false);
			return true;
		}
	
		return false;
	}
}
