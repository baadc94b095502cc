package app.items

/** A selectable filter row of the offer filter and category lists. */
abstract class OfferFilterItem : OfferItem()
