/*
 * UserAnalyticsEvent holding a MeasurementSystem, with the same shape as MeasurementSystemChanged.
 */
package profilesync

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

data class UpdateMeasurementSystem(
    val measurementSystem: MeasurementSystem,
) : UserAnalyticsEvent
