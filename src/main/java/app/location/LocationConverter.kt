package app.location

/** The Room type converter of the location history rows; LocationHistoryRepository takes it. */
class LocationConverter
