/*
 * View event with the counts of trainings and completed trainings, plus the health access source.
 */
package app.collections

import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource

data class TrainingsRecommendationsScreenViewed(
    val trainingsCount: Int,
    val trainingsCompletedCount: Int,
    val accessSource: HealthConnectAccessSource
) : ViewEvent
