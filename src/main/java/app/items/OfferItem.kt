package app.items

/** A row of the offer filter and category lists ([OfferFilterItem]); [app.search.state.UpdateItemState] replaces one in place. */
abstract class OfferItem
