/*
 * Holds three step counts in descending order, ending at zero.
 */
package app.bracelets.steps

object StepsThresholds {
    val thresholds: List<Int> = listOf(4000, 2000, 0)
}
