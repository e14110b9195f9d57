package app.di.factory

/**
 * Request to deactivate hardware with MAC address.
 *
 * @property macAddress MAC address of the device
 */
internal data class HardwareDeactivationRequest(
    val macAddress: String,
)
