package device

/**
 * The device the app runs on: Initial until its type is known, then Available with that type.
 */
sealed class DeviceState {
    data object Initial : DeviceState()

    data class Available(val type: DeviceType) : DeviceState()
}
