package app.di.factory

/**
 * Request to activate hardware with MAC address.
 *
 * @property macAddress MAC address of the device
 */
internal data class HardwareActivationRequest(
    val macAddress: String,
)
