/*
 * Result that reuses its parent's single email-exists flag and adds no members of its own.
 */
package com.obralix.coupon.domain.membership;

public class UpdateCommunicationEmailResult extends CheckEmailExistMailchimpResult {

}
