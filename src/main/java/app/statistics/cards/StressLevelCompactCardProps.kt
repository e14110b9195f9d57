/*
 * Stress card values: a nullable latest level and a range given as a pair of Ints.
 */
package app.statistics.cards

data class StressLevelCompactCardProps(
    val lastStressLevel: Int?,
    val range: Pair<Int, Int>
)
