package launch

/** Which launch count SuspendDispatcher increments: app launches, or offer-detail launches. */
enum class LaunchType {
    APP,
    OFFER_DETAILS,
}
