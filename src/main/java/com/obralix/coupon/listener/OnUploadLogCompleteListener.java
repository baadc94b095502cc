/*
 * Callback handed the plain ResultBase once a log upload completes.
 */
package com.obralix.coupon.listener;

import com.obralix.coupon.domain.datacontact.ResultBase;

public interface OnUploadLogCompleteListener {
    void onCompleted(ResultBase result);
}
