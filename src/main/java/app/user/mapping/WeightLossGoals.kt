/*
 * Sorts a weight delta into a goal band whose ranges include their lower bound.
 */
package app.user.mapping

import com.jalvivo.obvibex.usercommon.models.WeightLossGoalType

/**
 * Maps a weight delta to a goal category.
 */
@Suppress("MagicNumber")
object WeightLossGoals {

  fun goalTypeForWeightDelta(d: Double): WeightLossGoalType = when {
    // Deltas of 87.2 or more, and NaN, match no branch and give NONE; 20.0 is CHALLENGING, 19.9
    // SWEATY.
    d >= 20.0 && d < 87.2 -> WeightLossGoalType.CHALLENGING
    d >= 10.0 && d < 20.0 -> WeightLossGoalType.SWEATY
    d >= 5.0 && d < 10.0 -> WeightLossGoalType.REASONABLE
    d > 0.0 && d < 5.0 -> WeightLossGoalType.EASY
    d == 0.0 -> WeightLossGoalType.KEEP_WEIGHT
    d < 0.0 -> WeightLossGoalType.GAIN
    else -> WeightLossGoalType.NONE
  }
}
