package app.network

/** Maps API responses to the app's models; InboxMessageFetcher takes it. */
class ResponseMapper
