package app.band.state

/**
 * Whether a band can be offered to the user; an available band tells whether it is connected.
 */
sealed interface BraceletStatus {
    data class Available(val isConnected: Boolean) : BraceletStatus
}

/** The band's status as the onboarding offer reads it: a band is available, connected or not. */
val BraceletsState.status: BraceletStatus
    get() = BraceletStatus.Available(isConnected = connectionState is ConnectionState2.Connected)
