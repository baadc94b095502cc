package app.analytics

/** Where the offer mapper and the offer details report; the mapping errors themselves go to AppCenter Analytics. */
interface AnalyticsTracker
