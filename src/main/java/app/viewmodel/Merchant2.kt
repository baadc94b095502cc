package app.viewmodel

/** Base of the view states a [ViewModelBase] holds in its `state` and the screen renders. */
abstract class Merchant2
