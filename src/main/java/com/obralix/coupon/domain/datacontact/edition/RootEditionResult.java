/*
 * Empty class with no fields, methods or supertype beyond Object.
 */
package com.obralix.coupon.domain.datacontact.edition;

public class RootEditionResult
{
}
