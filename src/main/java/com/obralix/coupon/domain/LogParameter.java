package com.obralix.coupon.domain;

import com.obralix.coupon.domain.datacontact.ParameterBase;

/** The debug-log upload request; the token is its only content. */
public class LogParameter extends ParameterBase {

}
