/*
 * Analytics event carrying the measurement system the user now has.
 */
package profilesync

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

data class MeasurementSystemChanged(
    val measurementSystem: MeasurementSystem,
) : UserAnalyticsEvent
