/*
 * Step count for a time frame bounded by two Long values.
 */
package app.briteno

data class SimulatedStepsData(
    val timeFrameStart: Long,
    val timeFrameEnd: Long,
    val steps: Int
)
