package app.search2

/** Base of the outcomes of looking up the merchant that holds an offer ([MerchantFound], [NoMerchantFound]). */
abstract class SearchResult
