package com.jalvivo.obvibex.usercommon.models

/**
 * How hard a weight goal is, from the difference between the initial and the target weight
 * (WeightLossGoals.goalTypeForWeightDelta).
 */
enum class WeightLossGoalType {
    CHALLENGING,
    SWEATY,
    REASONABLE,
    EASY,
    KEEP_WEIGHT,
    GAIN,
    NONE,
}
