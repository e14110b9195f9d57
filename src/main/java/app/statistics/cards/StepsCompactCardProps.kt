/*
 * Steps card values: a required goal and a nullable count for today.
 */
package app.statistics.cards

data class StepsCompactCardProps(
    val goal: Int,
    val todaySteps: Int?
)
