package app.healthdata.action

import app.data.tracking.hrvRange

/**
 * Whether the HRV panel may save a value: one within the band's HRV range (the panel's advice, 10 to 250 ms), as
 * the built BandDebugHrvPanelScreen passes to HealthDataDebugScreen. Written from its caller alone
 * (sleep.dashboard.StatefulItemContent's HRV panel).
 */
class HealthDataActionHandler : (Int) -> Boolean {
    override fun invoke(hrv: Int): Boolean = hrv in hrvRange
}
