/*
 * Formats and rounds sleep-stage percentages. distributeStagePercentages rounds three raw shares,
 * then ranks the stages by how far rounding pushed each one in the direction of the excess, breaks
 * ties with SleepStagePercentAdjust, and shifts one point on each chosen stage.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/** Formats percentage value for display: no decimals for whole numbers, one decimal otherwise. */
fun formatPercentValue(value: Double, locale: Locale): String {
    // Negative whole values also match, since -3.0 % 1.0 is -0.0; 12.04 is not whole, so it is
    // formatted with "%.1f" as 12.0.
    val isWholeNumber = value % 1.0 == 0.0
    val format = if (isWholeNumber) "%.0f" else "%.1f"
    return String.format(locale, format, value)
}

fun Float.roundToTwoDecimals(): Float {
    // Example: 3.14159 becomes 314.159, rounds to 314, and divides back to 3.14.
    return ((this * 100).roundToInt() / 100f)
}

/**
 * Rounds the three stage percentages and, when they don't add up to 100, moves the
 * difference one point at a time onto the stages with the largest rounding error.
 */
fun distributeStagePercentages(
    awakePercentRaw: Double,
    corePercentRaw: Double,
    deepPercentRaw: Double,
): Triple<Int, Int, Int> {
    var awakePercent = awakePercentRaw.roundToInt()
    var corePercent = corePercentRaw.roundToInt()
    var deepPercent = deepPercentRaw.roundToInt()

    // A positive diff means the rounded total is too high and points must be removed; a negative
    // diff means points must be added.
    val diff = awakePercent + corePercent + deepPercent - 100
    if (diff != 0) {
        val direction = diff.sign
        val remainingSteps = abs(diff)

        // stage, rounding error in the adjustment direction, rounded percent
        val candidates = listOf(
            Triple(
                SleepStagePercentAdjust.AWAKE,
                (awakePercent - awakePercentRaw) * direction,
                awakePercent,
            ),
            Triple(
                SleepStagePercentAdjust.CORE,
                (corePercent - corePercentRaw) * direction,
                corePercent,
            ),
            Triple(
                SleepStagePercentAdjust.DEEP,
                (deepPercent - deepPercentRaw) * direction,
                deepPercent,
            )
        )

        candidates
            .filter { candidate ->
                if (direction > 0) {
                    // Removing a point: only stages that were rounded up and sit above 1 qualify,
                    // so no stage falls below 1.
                    candidate.second > 0 && candidate.third > 1
                } else {
                    // Adding a point: only stages that were rounded down and are already above 0
                    // qualify, so a stage at 0 stays at 0.
                    candidate.second > 0 && candidate.third > 0
                }
            }
            .sortedWith(
                compareByDescending<Triple<SleepStagePercentAdjust, Double, Int>> { it.second }
                    .thenComparator { left, right ->
                        val leftOrder = if (direction > 0) {
                            left.first.subtractOneTieOrder
                        } else {
                            left.first.addOneTieOrder
                        }
                        val rightOrder = if (direction > 0) {
                            right.first.subtractOneTieOrder
                        } else {
                            right.first.addOneTieOrder
                        }
                        leftOrder.compareTo(rightOrder)
                    }
            )
            .take(remainingSteps)
            .forEach { candidate ->
                when (candidate.first) {
                    SleepStagePercentAdjust.AWAKE -> awakePercent -= direction
                    SleepStagePercentAdjust.CORE -> corePercent -= direction
                    SleepStagePercentAdjust.DEEP -> deepPercent -= direction
                }
            }
    }

    return Triple(awakePercent, corePercent, deepPercent)
}
