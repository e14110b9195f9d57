/*
 * User profile and step goal used for step statistics.
 */
package health.sync.model

data class StepStatisticsUserData(
  val gender: String,
  val age: Int,
  val weightKg: Int,
  val heightCm: Int,
  val stepsGoal: Int,
) {
  /**
   * Prints gender wrapped as StepsStatisticsUserGender(gender=...).
   */
  override fun toString() =
      "StepStatisticsUserData(gender=StepsStatisticsUserGender(gender=$gender), age=$age, weightKg=$weightKg, heightCm=$heightCm, stepsGoal=$stepsGoal)"
}
