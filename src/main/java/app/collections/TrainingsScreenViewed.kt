/*
 * View event marking that the trainings screen was viewed, with its health access source.
 */
package app.collections

import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource

data class TrainingsScreenViewed(
    val accessSource: HealthConnectAccessSource
) : ViewEvent
