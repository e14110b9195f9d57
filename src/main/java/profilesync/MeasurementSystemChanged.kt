package profilesync

import com.jalvivo.obvibex.usercommon.models.MeasurementSystem

/**
 * Analytics event carrying a measurement system value.
 */
data class MeasurementSystemChanged(
    val measurementSystem: MeasurementSystem,
) : UserAnalyticsEvent
