/*
 * Holds hardware toggles; heart-rate tracking stays off unless set.
 */
package app.bracelet.model

data class HardwareConfig(
    val heartRateTrackingEnabled: Boolean = false,
)
