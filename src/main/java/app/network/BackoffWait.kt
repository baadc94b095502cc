package app.network

/**
 * The work RetryBackoff runs once its wait is over.
 */
typealias BackoffWait<T> = suspend () -> T
