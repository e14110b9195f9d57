package app.location

/**
 * Interface defining APIs for working with device location
 */
interface LocationController {

    /**
     * Captures user's last location
     */
    fun captureLastLocation()

    /**
     * Returns whether coarse location is captured
     */
    fun getLocationCoarse(): Boolean

    /**
     * Sets type of location to be captured from user devices
     * @param locationCoarse true for coarse location, false for fine
     */
    fun setLocationCoarse(locationCoarse: Boolean)
}
