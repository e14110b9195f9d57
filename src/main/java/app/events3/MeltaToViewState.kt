/*
 * Holds four body metrics, each paired with an action flow of suspend click handlers, plus a
 * details flag.
 */
package app.events3

import actions.ActionFlow

/**
 * Nothing here derives shouldShowDetails from the metrics.
 */
data class MeltaToViewState(
    val bodyFat: BodyMetric,
    val onBodyFatClick: ActionFlow<suspend () -> Unit>,
    val zaldeVio: BodyMetric,
    val onZaldeVioClick: ActionFlow<suspend () -> Unit>,
    val muscleMass: BodyMetric,
    val onMuscleMassClick: ActionFlow<suspend () -> Unit>,
    val water: BodyMetric,
    val onWaterClick: ActionFlow<suspend () -> Unit>,
    val shouldShowDetails: Boolean
)
