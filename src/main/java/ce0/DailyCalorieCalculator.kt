package ce0

import com.jalvivo.obvibex.usercommon.models.Gender
import fitness.FitnessLevel
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt

/**
 * The daily calorie target of a user: the resting energy (Mifflin-St Jeor, from height in cm,
 * weight in kg, age and gender) times an activity factor for the fitness level, less 500 kcal to
 * lose weight or plus 500 kcal to gain it.
 */
object DailyCalorieCalculator {

    fun calculate(
        height: Double,
        currentWeight: Double,
        targetWeight: Double,
        fitnessLevel: FitnessLevel,
        gender: Gender,
        dateOfBirth: LocalDate?,
    ): Int {
        // Without a birth date the age is 0, as in User.getAge.
        val age = dateOfBirth?.until(LocalDate.now(), ChronoUnit.YEARS)?.toInt() ?: 0
        val genderTerm = when (gender) {
            Gender.MALE -> 5.0
            Gender.FEMALE -> -161.0
            Gender.NON_BINARY -> -78.0
        }
        val restingEnergy = 10.0 * currentWeight + 6.25 * height - 5.0 * age + genderTerm
        val activityFactor = when (fitnessLevel) {
            is FitnessLevel.Newbie -> 1.2
            is FitnessLevel.PreMedium -> 1.375
            is FitnessLevel.Medium -> 1.55
            is FitnessLevel.Advanced -> 1.725
        }
        val goalAdjustment = when {
            targetWeight < currentWeight -> -500.0
            targetWeight > currentWeight -> 500.0
            else -> 0.0
        }
        return (restingEnergy * activityFactor + goalAdjustment).roundToInt()
    }
}
