/*
 * Declares no members; all state and behavior come from ResultBase.
 */
package com.obralix.coupon.domain.cayzu;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class TicketResult  extends ResultBase  {
}
