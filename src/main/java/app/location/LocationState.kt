package app.location

/**
 * Whether the device's location service is on; scale search needs it.
 */
data class LocationState(val isEnabled: Boolean = false)
