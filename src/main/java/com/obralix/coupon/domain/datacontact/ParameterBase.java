package com.obralix.coupon.domain.datacontact;

/**
 * Request parameters extend this, so each inherits the fields of TokenResult.
 */
public class ParameterBase extends TokenResult
{
    /**
     * Initializes a new instance of the <see cref="ParameterBase"/> class.
     */
    public ParameterBase()
    {
    }
}
