package health.sync.model

import health.steps.StepsDataPoint

/**
 * Equality compares itemsToSync element by element, in list order.
 */
data class FitnessTrackerConfig(
    val itemsToSync: List<StepsDataPoint>,
) {
    /** The points to sync, under the name the step refresh reads them by. */
    val steps: List<StepsDataPoint> get() = itemsToSync
}
