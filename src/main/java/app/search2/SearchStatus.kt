package app.search2

/** Base of the states of loading one merchant ([LoadingState], [MerchantFoundState]). */
abstract class SearchStatus
