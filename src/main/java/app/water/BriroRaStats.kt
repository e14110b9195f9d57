/*
 * Integer water stats for one day, with goal checks derived from drunk and recommended amounts.
 */
package app.water

data class BriroRaStats(
    private val currentWaterDrunk: Int,
    private val recommendedDailyVolume: Int,
    val goalAchievedDays: Int,
    val totalWaterDrunk: Int
) {

    fun getCurrentWaterDrunk(): Int {
        return currentWaterDrunk
    }

    fun isGoalAchieved(): Boolean {
        return currentWaterDrunk >= recommendedDailyVolume
    }

    /**
     * Ratio is capped at 1, e.g. 500 of 2000 gives 0.25 and 2500 gives 1.0.
     */
    fun getGoalProgress(): Float {
        return when {
            // Checked before dividing, so zero drunk with a recommended volume of 0 gives 0 rather
            // than NaN.
            currentWaterDrunk == 0 -> 0.0f
            currentWaterDrunk >= recommendedDailyVolume -> 1.0f
            else -> currentWaterDrunk.toFloat() / recommendedDailyVolume.toFloat()
        }
    }

    fun getRecommendedDailyVolume(): Int {
        return recommendedDailyVolume
    }

}
