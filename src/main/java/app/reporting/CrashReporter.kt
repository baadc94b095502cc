package app.reporting

/**
 * The App Center Crashes service as [Reporter]: ErrorReporter sends its reports to Crashes itself,
 * so this only stands for the service in Koin.
 */
class CrashReporter : Reporter
