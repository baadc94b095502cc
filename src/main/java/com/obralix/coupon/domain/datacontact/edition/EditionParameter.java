/*
 * Empty subclass of ParameterBase that inherits every field and adds none.
 */
package com.obralix.coupon.domain.datacontact.edition;

import com.obralix.coupon.domain.datacontact.ParameterBase;

/// <summary>
/// EditionsParameter
/// </summary>
public class EditionParameter extends ParameterBase
{
    public EditionParameter()
    {

    }
}
