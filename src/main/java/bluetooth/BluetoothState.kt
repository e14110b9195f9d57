package bluetooth

/**
 * The phone's Bluetooth adapter as the store sees it.
 */
data class BluetoothState(
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
) {
    /** The same flag, as BluetoothStateAnalytics and the daily sync read it. */
    val enabled: Boolean
        get() = isEnabled

    /** Whether the band can be reached over BLE now, as the band sync worker reads it: the adapter is on. */
    val hasBleFeature: Boolean
        get() = isEnabled
}
