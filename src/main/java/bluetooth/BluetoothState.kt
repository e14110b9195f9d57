package bluetooth

/**
 * The phone's Bluetooth adapter as the store sees it.
 */
data class BluetoothState(
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
)
