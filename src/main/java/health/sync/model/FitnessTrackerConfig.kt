package health.sync.model

/**
 * Equality compares itemsToSync element by element, in list order.
 */
data class FitnessTrackerConfig(
    val itemsToSync: ArrayList<FitnessTrackerItemInfo>,
) {
}
