package device

/**
 * The form of the device the app runs on.
 */
sealed class DeviceType {
    data object Phone : DeviceType()

    data object Tablet : DeviceType()
}
