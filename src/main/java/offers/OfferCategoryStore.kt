package offers

/** The offer categories OfferSearchRepository searches in. */
class OfferCategoryStore
