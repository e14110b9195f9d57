package app.health.model

/**
 * excludedData holds dropped entries that were not in the new data.
 */
data class MergingResult<out T>(
    val allMergedData: List<T>,
    val newlyAddedData: List<T>,
    val excludedData: List<T>
)
