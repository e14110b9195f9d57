package health.sync.model

import health.steps.StepsDataPoint

/**
 * Equality compares itemsToSync element by element, in list order.
 */
data class FitnessTrackerConfig(
    val itemsToSync: List<StepsDataPoint>,
) {
}
