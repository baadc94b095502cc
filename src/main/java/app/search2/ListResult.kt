package app.search2

/** Base of the outcomes of a merchant request ([ResultStates], [EmptyResult], [SuccessResult]). */
abstract class ListResult
