package app.clock

import java.util.concurrent.ConcurrentHashMap

/** The app's clock: [store] keeps the times of the last throttled refreshes by key; logout clears it. */
open class Clock {
    @JvmField
    val store: MutableMap<String, Long> = ConcurrentHashMap()
}

/** The Clock the Koin modules provide. */
class ClockProvider : Clock()
