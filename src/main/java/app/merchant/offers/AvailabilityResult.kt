package app.merchant.offers

import app.offers.OfferState2

/** Availability of the shown offer and the merchant's other offers, as the offer screen reads it. */
sealed class AvailabilityResult

/** 401: the session is gone; the screen logs out. */
object AvailabilityUnauthorized : AvailabilityResult()

/** Any other failed request or an empty answer. */
object AvailabilityFailed : AvailabilityResult()

/** 404 or an unreadable answer: no availability is known. */
object AvailabilityUnavailable : AvailabilityResult()

class AvailabilityLoaded(val availability: List<OfferState2>) : AvailabilityResult()

/** 402, membership expired: the states come with the buy-membership prompt instead of any redemption. */
class AvailabilityVoucherDisabled(val availability: List<OfferState2>) : AvailabilityResult()
