package app.reporting

/**
 * The crash reporting service (App Center Crashes) that [app.logging.ErrorReporter] records
 * errors through; the Koin module builds it before any ErrorReporter, so reports are only sent
 * once the service is set up.
 */
interface Reporter
