package devicesettings

/**
 * The last country the device was known to be in: Unknown until looked up, Unavailable when the
 * lookup gave none.
 */
sealed class LastKnownCountryState {
    data object Unknown : LastKnownCountryState()

    data object Unavailable : LastKnownCountryState()

    data class Known(val country: String) : LastKnownCountryState()
}
