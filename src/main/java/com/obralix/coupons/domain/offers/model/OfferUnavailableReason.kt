package com.obralix.coupons.domain.offers.model

/** The availability ReasonCode of an offer at a location; each code equals its name. */
enum class OfferUnavailableReason(val code: String) {
    AVAILABLE("AVAILABLE"),
    ALREADY_REDEEMED("ALREADY_REDEEMED"),
    NOT_AVAILABLE_ON_SUBSCRIPTION("NOT_AVAILABLE_ON_SUBSCRIPTION"),
    NOT_AVAILABLE_UNTIL("NOT_AVAILABLE_UNTIL"),
    REDEMPTION_LIMIT_HIT("REDEMPTION_LIMIT_HIT"),
    AVAILABLE_AT_ANOTHER_LOCATION("AVAILABLE_AT_ANOTHER_LOCATION"),
    OFFER_NOT_FOUND("OFFER_NOT_FOUND"),
}
