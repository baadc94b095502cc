package searchfilters

/** What the location filter's view model is given for its search (looked up by its Koin definition). */
class SearchDependencies
