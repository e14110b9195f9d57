package gardelia.mappers

import app.bracelet.model.WalkingData

/**
 * Returns true when steps are under 15% of the denominator, for example 10/100. Null data or a
 * non-positive denominator also give true.
 */
internal fun isSleepBelowThreshold(walkingData: WalkingData?, denominator: Int?): Boolean {
    if (walkingData == null) return true
    if (denominator == null || denominator <= 0) return true
    return walkingData.totalSteps.toFloat() / denominator < 0.15f
}
