package devicesettings

/**
 * The region's part of the device settings: the country RegionMiddlewareImpl loads from, or saves
 * to, its store, kept as the last known country.
 */
sealed class RegionAction : DeviceSettingsAction() {
    data class SetCountry(val country: String) : RegionAction()
}
