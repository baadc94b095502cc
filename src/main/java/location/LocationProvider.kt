package location

/** The location source the location filter's view model is given (looked up by its Koin definition). */
class LocationProvider
