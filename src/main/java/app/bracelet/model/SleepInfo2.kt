/*
 * Sleep summary with the minutes spent in each stage and the list of phases.
 */
package app.bracelet.model

data class SleepInfo2(
    val deepSleepInMins: Int,
    val lightSleepInMins: Int,
    val awakeSleepInMins: Int,
    val aSleepTime: Int?,
    val wakeUpTime: Int?,
    val sleepPhases: List<SleepPhase>,
) {
    /**
     * Awake minutes are left out, so 120 deep plus 240 light gives a total of 360.
     */
    val totalSleepInMins = deepSleepInMins + lightSleepInMins
}
