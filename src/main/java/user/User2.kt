/*
 * Holds a user's profile as an immutable data class and derives figures from it on demand: age
 * from the date of birth, days since the account was created, a fitness score, and a UserInfo
 * bundle that buildMetrics assembles from rounded weight and height, age and the
 * DailyCalorieCalculator result. Nothing is cached, so callers pass the current date or a
 * TimeProvider on each call.
 */
package user

import app.domain.model.TimeProvider
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.Allergen
import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import ce0.DailyCalorieCalculator
import fitness.FitnessLevel
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.math.roundToInt
import kotlin.time.DurationUnit

/**
 * createdAt is read as seconds since the epoch by daysSinceCreation, and 0 there means unset. As a
 * data class, every constructor field, including the two defaulted flags, takes part in equals,
 * hashCode and copy.
 */
data class User2(
    val id: Long,
    val isOnboardingPassed: Boolean,
    val fullName: String,
    val gender: Gender,
    val mainGoal: MainGoal,
    val preferredActivityType: PreferredActivityType,
    val activities: List<ActivityType>,
    val trackCycle: TrackCycle,
    val fitnessLevel: FitnessLevel,
    val jalviVel: List<SolreDex>,
    val dormeVia: List<EltaLio>,
    val allergens: List<Allergen>,
    val pelviRo: Double,
    val currentWeight: Double,
    val targetWeight: Double,
    val height: Double,
    val dietTypeId: Int,
    val mealFrequency: MealFrequency,
    val targetStepsCount: Int,
    val dateOfBirth: LocalDate?,
    val workoutPlace: WorkoutPlace?,
    val userPic: String?,
    val account: UserAccount,
    val createdAt: Long,
    /** Whether the user has accepted the agreement; no mapper sets it yet. */
    val agreementAccepted: Boolean = false,
    /** Whether the user owns a scale (the scale presenter reads it); no mapper sets it yet. */
    val hasScale: Boolean = false,
) {

    /** True once the user signed in with an identified (email or business) account. */
    val isAuthorized: Boolean
        get() = account is UserAccount.IdentifiedAccount

    /** True once the user answered yes to tracking the cycle. */
    val isConsentChecked: Boolean
        get() = trackCycle.value == true

    /**
     * Weight and height are rounded to the nearest whole number, so 72.5 becomes 73, while
     * calculateDailyCalories still reads the unrounded Double properties; the local height shadows
     * the property only inside this method.
     */
    fun buildMetrics(now: LocalDate): UserInfo {
        val weight = currentWeight.roundToInt()
        val age = getAge(now)
        val height = height.roundToInt()
        val dailyCalorieIntake = calculateDailyCalories()

        return UserInfo(
            weight = weight,
            age = age,
            height = height,
            gender = gender,
            targetStepsCount = targetStepsCount,
            dailyCalorieIntake = dailyCalorieIntake,
        )
    }

    /**
     * Counts only completed years, so one day before the 24th birthday gives 23; a missing date of
     * birth yields 0, which callers cannot tell apart from a real age of 0, and a now earlier than
     * the birth date gives a negative value.
     */
    fun getAge(now: LocalDate): Int {
        val dob = dateOfBirth ?: return 0
        return dob.until(now, ChronoUnit.YEARS).toInt()
    }

    /**
     * Subtracts the creation time, read as seconds, from the current time in milliseconds,
     * truncates to whole days and adds one, so the creation day is day 1 and 36 hours later gives
     * 1 + 1 = 2; a createdAt of 0 returns null.
     */
    fun daysSinceCreation(timeProvider: TimeProvider): Long? =
        if (createdAt == 0L) null
        else ((timeProvider.getCurrentTimeMillis().milliseconds - createdAt.seconds)
            .toLong(DurationUnit.DAYS) + 1L)

    /**
     * Passes the raw Double height and weights, the fitness level, gender and the nullable date of
     * birth straight to DailyCalorieCalculator, so how a null birth date is handled is decided
     * there.
     */
    fun calculateDailyCalories(): Int {
        return DailyCalorieCalculator.calculate(height, currentWeight, targetWeight, fitnessLevel, gender, dateOfBirth)
    }

    /**
     * This when must stay exhaustive over FitnessLevel. PreMedium and Medium share a score of
     * 25.
     */
    fun getFitnessScore(): Int = when (fitnessLevel) {
        is FitnessLevel.Newbie -> 20
        is FitnessLevel.PreMedium, is FitnessLevel.Medium -> 25
        is FitnessLevel.Advanced -> 30
    }

    /**
     * Labels the output User and leaves out agreementAccepted and hasScale, so those two flags
     * never appear when a user is printed.
     */
    override fun toString(): String =
        "User(id=$id, isOnboardingPassed=$isOnboardingPassed, fullName=$fullName, gender=$gender, " +
            "mainGoal=$mainGoal, preferredActivityType=$preferredActivityType, activities=$activities, " +
            "trackCycle=$trackCycle, fitnessLevel=$fitnessLevel, jalviVel=$jalviVel, " +
            "dormeVia=$dormeVia, allergens=$allergens, pelviRo=$pelviRo, " +
            "currentWeight=$currentWeight, targetWeight=$targetWeight, height=$height, dietTypeId=$dietTypeId, " +
            "mealFrequency=$mealFrequency, targetStepsCount=$targetStepsCount, dateOfBirth=$dateOfBirth, " +
            "workoutPlace=$workoutPlace, userPic=$userPic, account=$account, createdAt=$createdAt)"
}
