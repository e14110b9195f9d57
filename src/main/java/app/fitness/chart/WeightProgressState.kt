/*
 * Holds the preformatted values a weight-progress card shows: the sealed base fixes five fields,
 * and AvailableWeightProps is its only concrete data-class variant.
 */
package app.fitness.chart

sealed class WeightProgressState {
    abstract val progress: Float
    abstract val startDate: String
    abstract val startWeight: String
    abstract val currentWeight: String
    abstract val targetWeight: String

    data class AvailableWeightProps(
        override val progress: Float,
        override val startDate: String,
        override val startWeight: String,
        override val currentWeight: String,
        override val targetWeight: String,
    ) : WeightProgressState()
}
