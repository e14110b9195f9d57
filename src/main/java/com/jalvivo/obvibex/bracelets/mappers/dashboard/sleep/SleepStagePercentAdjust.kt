/*
 * Tie-break order per stage for distributeStagePercentages when rounding errors are equal; the
 * stage with the lower number is adjusted first.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

internal enum class SleepStagePercentAdjust(
    val subtractOneTieOrder: Int,
    val addOneTieOrder: Int
) {
    AWAKE(subtractOneTieOrder = 0, addOneTieOrder = 2),
    CORE(subtractOneTieOrder = 1, addOneTieOrder = 1),
    DEEP(subtractOneTieOrder = 2, addOneTieOrder = 0)
}
