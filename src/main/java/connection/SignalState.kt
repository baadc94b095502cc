package connection

/**
 * The network type and signal level NetworkStateTracker last saw.
 */
data class SignalState(
    val connectionType: NetworkType,
    val signalLevel: SignalLevel,
)
