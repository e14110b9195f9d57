/*
 * Turns the global app state into the BMI summary screen's view state. Idle onboarding gives the
 * empty state. In-progress onboarding reads the user's answers from the parameter container,
 * predicts when the target weight is reached, and formats the weight, dates and numbers in the
 * chosen locale. It then builds a list of plan items, each with a highlighted character range in
 * its description. The helpers all come from the injected BmiViewStateMapper: localization, date
 * patterns, the clock, the weight change type mapper, the predictor and the dispatch lambdas.
 */
package app.onboarding.ui

import actions.ActionFlow
import app.chat.factory.GlobalState
import devicesettings.LocaleSettingsState
import app.domain.model.DateFormatter
import app.domain.model.DateYears
import app.factories6.FeatureAccessStateFactory
import app.onboarding.OnboardingState
import app.userprofile.model.DateOfBirth
import app.userprofile.model.FitnessActivity
import app.userprofile.model.Height
import app.userprofile.model.InitialWeight
import app.userprofile.model.TargetWeight
import app.userprofile.model.getDateOfBirth
import app.userprofile.model.hasLimitedMobility
import app.userprofile.model.hasProstheticLimitation
import ce0.DailyCalorieCalculator as CalorieCalculator
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import fitness.FitnessLevel
import format.NumberFormatter
import height.HeightConverter
import math.MathRounder
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Locale
import kotlin.ranges.IntRange

/**
 * Holds no state besides globalStateSource, so each call depends only on its argument and that
 * source's helpers.
 */
public class OnboardingStateMapper(
    val globalStateSource: BmiViewStateMapper
) : Function1<GlobalState, BmiViewState> {

    /**
     * Requires InitialWeight, TargetWeight, Gender, DateOfBirth and Height among the parameters;
     * any that is missing throws IllegalStateException naming its class.
     */
    override fun invoke(globalState: GlobalState): BmiViewState {
        val onboardingState: OnboardingState = globalState.onboardingState
        val measurementSystem: MeasurementSystem = globalState.userState.measurementSystem
        val featureAccessState = FeatureAccessStateFactory.create(globalState)
        val localeSettingsState: LocaleSettingsState = globalState.deviceSettingsState.localeSettingsState
        val chatLocalizationProvider = globalStateSource.localizationProvider
        val datePatternProvider = globalStateSource.dateFormatProvider
        // Idle is matched by equality, and every other state is matched by type.
        if (onboardingState == OnboardingState.Idle) {
            return BmiViewState.Empty
        } else if (onboardingState is OnboardingState.InProgress) {
            // True only for IMPERIAL; it selects pounds for the shown weight and ounces for the
            // water goal.
            val flag = if (measurementSystem == MeasurementSystem.IMPERIAL) true else false
            val container = onboardingState.container
            val parameters = container.parameters
            // Only the first InitialWeight in the list counts, and duplicates are ignored. The
            // value is treated as kilograms, since it is converted with kilogramsToPounds for
            // imperial display.
            val initialWeight = (parameters.filterIsInstance<InitialWeight>().firstOrNull()
                ?: throw IllegalStateException("Requested parameter ${InitialWeight::class} not found")).initialWeight
            val targetWeight = (parameters.filterIsInstance<TargetWeight>().firstOrNull()
                ?: throw IllegalStateException("Requested parameter ${TargetWeight::class} not found")).value
            // Classifies the goal from the two weights; the result is both fed to the predictor
            // and returned in the view state.
            val initialWeightChangeType =
                globalStateSource.weightChangeTypeMapper.typeOf(initialWeight, targetWeight)
            val gender = parameters.filterIsInstance<Gender>().firstOrNull()
                ?: throw IllegalStateException("Requested parameter ${Gender::class} not found")
            val dateOfBirth = parameters.filterIsInstance<DateOfBirth>().firstOrNull()
                ?: throw IllegalStateException("Requested parameter ${DateOfBirth::class} not found")
            // Whole years between the birth date and the provider's current date, used as the age
            // for the prediction.
            val years = DateYears.yearsBetween(
                dateOfBirth.dateOfBirth,
                globalStateSource.timeProvider.getLocalDate()
            )
            // Only the shown weight changes with the unit system: imperial converts to pounds and
            // rounds, while metric keeps the raw value. The predictor below still gets the
            // unconverted weight.
            val newWeight = if (flag)
                MathRounder.round(
                    HeightConverter.kilogramsToPounds(initialWeight, 1)
                ).toDouble()
            else
                initialWeight
            // The change is passed signed as target minus initial, so a goal of 72 from 80 passes
            // -8.
            val prediction = globalStateSource.weightChangePredictor.predict(
                initialWeight,
                targetWeight - initialWeight,
                years,
                gender,
                initialWeightChangeType
            )
            // A locale picked in device settings wins; otherwise the JVM default locale formats
            // dates and numbers.
            val numberFormatter: Locale =
                if (localeSettingsState is LocaleSettingsState.CustomLocale) localeSettingsState.locale else Locale.getDefault()
            // Rebuilds the predicted start date as midnight and reads it as UTC to get epoch
            // millis, which DateFormatter takes.
            val initialDate =
                LocalDateTime.of(
                    prediction.initialDate.year,
                    prediction.initialDate.monthValue,
                    prediction.initialDate.dayOfMonth,
                    0,
                    0
                ).toInstant(ZoneOffset.UTC).toEpochMilli()
            // Locale.ROOT upper-casing keeps the result independent of locale-specific case rules.
            val initialDateText = DateFormatter.formatMillis(
                initialDate,
                datePatternProvider.shortMonthDayPattern(),
                numberFormatter
            ).uppercase(Locale.ROOT)
            // Same midnight-UTC conversion for the predicted goal date.
            val goalReachDateMillis =
                LocalDateTime.of(
                    prediction.goalReachDate.year,
                    prediction.goalReachDate.monthValue,
                    prediction.goalReachDate.dayOfMonth,
                    0,
                    0
                ).toInstant(ZoneOffset.UTC).toEpochMilli()
            val goalReachDateText = DateFormatter.formatMillis(
                goalReachDateMillis,
                datePatternProvider.shortMonthDayPattern(),
                numberFormatter
            ).uppercase(Locale.ROOT)
            // Same instant as goalReachDateMillis, computed again for the "plan by" text.
            val goalReachDate =
                LocalDateTime.of(
                    prediction.goalReachDate.year,
                    prediction.goalReachDate.monthValue,
                    prediction.goalReachDate.dayOfMonth,
                    0,
                    0
                ).toInstant(ZoneOffset.UTC).toEpochMilli()
            // The date is inserted in its formatted case, and the whole sentence is upper-cased
            // afterwards.
            val planByDateText = chatLocalizationProvider.getFormattedString(
                R.string.feature_onboarding_wellness_plan_by_date,
                DateFormatter.formatMillis(
                    goalReachDate,
                    datePatternProvider.shortMonthDayPattern(),
                    numberFormatter
                )
            ).uppercase(Locale.ROOT)
            // Items appear in a fixed order: an optional CBT item, at most one mobility item, then
            // the meal plan and water items, which are always added, giving two to four entries.
            val items = buildList<BmiViewState.Loaded.BmiItem> {
                // The CBT item appears only when the CBT feature is enabled for this state.
                if (featureAccessState.isEnabled(Feature.CBT)) {
                    // The count 7 is passed both to select the plural form and as the format
                    // argument.
                    val caloriesTarget =
                        chatLocalizationProvider.getQuantityString(R.plurals.feature_onboarding_today_chapter_value, 7, 7)
                    val cbtDescription = chatLocalizationProvider.getFormattedString(
                        R.string.feature_onboarding_bmi_cbt_includes,
                        caloriesTarget
                    )
                    // The highlight runs from the first match to start plus length. A match at 10
                    // with a 7-character value gives 10..17. If the value is absent, indexOf gives
                    // -1 and the range starts at -1.
                    val headerTitle = cbtDescription.indexOf(caloriesTarget)
                    add(
                        BmiViewState.Loaded.BmiItem(
                            R.drawable.img_psychology,
                            chatLocalizationProvider.getString(R.string.bmi_cbt),
                            cbtDescription,
                            IntRange(
                                headerTitle,
                                headerTitle + caloriesTarget.length
                            )
                        )
                    )
                }
                // Re-reads the Gender answer; only MALE selects the men's illustrations below.
                val fitnessLevelFromAnswers = parameters.filterIsInstance<Gender>().firstOrNull()
                    ?: throw IllegalStateException("Requested parameter ${Gender::class} not found")
                // Limited mobility is checked first, so the prosthetics item is added only when
                // mobility is not limited.
                if (container.hasLimitedMobility()) {
                    // A fixed count of 28 sets both the plural form and the number shown.
                    val weeks =
                        chatLocalizationProvider.getQuantityString(R.plurals.feature_onboarding_bmi_workouts_count, 28, 28)
                    val wheelchairDescription = chatLocalizationProvider.getFormattedString(
                        R.string.feature_onboarding_activity_wheelchair_subtitle,
                        weeks
                    )
                    val wheelchairStart = wheelchairDescription.indexOf(weeks)
                    // The end is one past the last highlighted character, the same convention as
                    // the CBT item.
                    val wheelchairEnd = weeks.length + wheelchairStart
                    add(
                        BmiViewState.Loaded.BmiItem(
                            if (fitnessLevelFromAnswers == Gender.MALE) R.drawable.ic_bmi_wheelchair_men else R.drawable.ic_bmi_wheelchair,
                            chatLocalizationProvider.getString(R.string.feature_onboarding_activity_wheelchair_title),
                            wheelchairDescription,
                            IntRange(wheelchairStart, wheelchairEnd)
                        )
                    )
                } else if (container.hasProstheticLimitation()) {
                    // A fixed count of 11 sets both the plural form and the number shown.
                    val prostheticsWorkouts =
                        chatLocalizationProvider.getQuantityString(R.plurals.feature_onboarding_bmi_workouts_count, 11, 11)
                    val prostheticsDescription = chatLocalizationProvider.getFormattedString(
                        R.string.feature_onboarding_bmi_workouts_prosthetics,
                        prostheticsWorkouts
                    )
                    val prostheticsStart = prostheticsDescription.indexOf(prostheticsWorkouts)
                    add(
                        BmiViewState.Loaded.BmiItem(
                            if (fitnessLevelFromAnswers == Gender.MALE) R.drawable.ic_bmi_fitness_prosthetics_men else R.drawable.ic_bmi_fitness_prosthetics_women,
                            chatLocalizationProvider.getString(R.string.feature_onboarding_bmi_prosthetics_program_title),
                            prostheticsDescription,
                            IntRange(
                                prostheticsStart,
                                prostheticsStart + prostheticsWorkouts.length
                            )
                        )
                    )
                }
                // Height and both weights are read again inside the builder and throw the same way
                // if missing.
                val secondaryGoalTitle = (parameters.filterIsInstance<Height>().firstOrNull()
                    ?: throw IllegalStateException("Requested parameter ${Height::class} not found")).height
                val startedAt = (parameters.filterIsInstance<InitialWeight>().firstOrNull()
                    ?: throw IllegalStateException("Requested parameter ${InitialWeight::class} not found")).initialWeight
                val targetWeightValue = (parameters.filterIsInstance<TargetWeight>().firstOrNull()
                    ?: throw IllegalStateException("Requested parameter ${TargetWeight::class} not found")).value
                // FitnessActivity is optional; without it, the level falls back to
                // FitnessLevel.fromId(0.6).
                var fitnessLevel: FitnessLevel? =
                    parameters.filterIsInstance<FitnessActivity>().firstOrNull()?.fitnessLevel
                if (fitnessLevel == null) {
                    fitnessLevel = FitnessLevel.fromId(0.6)
                }
                // The daily calorie goal comes from height, both weights, fitness level, gender
                // and the container's birth date.
                val recommendedCalories =
                    CalorieCalculator.calculate(
                        secondaryGoalTitle,
                        startedAt,
                        targetWeightValue,
                        fitnessLevel,
                        parameters.filterIsInstance<Gender>().firstOrNull()
                            ?: throw IllegalStateException("Requested parameter ${Gender::class} not found"),
                        container.getDateOfBirth()
                    )
                // The calorie number is grouped in the chosen locale, wrapped in the shortened
                // calories text, and that text becomes the highlighted part of the daily-goal
                // sentence.
                val caloriesValue = chatLocalizationProvider.getFormattedString(
                    R.string.feature_onboarding_today_calories_shortened_value,
                    NumberFormatter.formatGroupedNumber(
                        recommendedCalories,
                        numberFormatter
                    )
                )
                val mealPlanDescription = chatLocalizationProvider.getFormattedString(
                    R.string.feature_onboarding_bmi_daily_goal,
                    caloriesValue
                )
                // Highlight range for the calorie value inside the sentence, found by text search
                // as for the other items.
                val mealPlanStart = mealPlanDescription.indexOf(caloriesValue)
                val mealPlanEnd = caloriesValue.length + mealPlanStart
                add(
                    BmiViewState.Loaded.BmiItem(
                        R.drawable.img_meal_plan,
                        chatLocalizationProvider.getString(R.string.feature_onboarding_today_meal_plan),
                        mealPlanDescription,
                        IntRange(mealPlanStart, mealPlanEnd)
                    )
                )
                // The water goal does not depend on the profile: 92 with the ounces string for
                // imperial, 2750 with the milliliters string otherwise.
                val recommendedWaterIntakeResource = if (flag) R.string.feature_onboarding_today_ounces_shortened else R.string.feature_onboarding_today_milliliters_shortened
                val waterValue = chatLocalizationProvider.getFormattedString(
                    recommendedWaterIntakeResource,
                    NumberFormatter.formatGroupedNumber(
                        if (flag) 92 else 2750,
                        numberFormatter
                    )
                )
                // Reuses the daily-goal sentence, so the water and meal items share its wording
                // and differ only in the inserted value.
                val waterDescription = chatLocalizationProvider.getFormattedString(
                    R.string.feature_onboarding_bmi_daily_goal,
                    waterValue
                )
                // The end is computed inline as start plus length, the same convention as the
                // other items.
                val waterStart = waterDescription.indexOf(waterValue)
                add(
                    BmiViewState.Loaded.BmiItem(
                        R.drawable.img_water,
                        chatLocalizationProvider.getString(R.string.feature_onboarding_bmi_water),
                        waterDescription,
                        IntRange(waterStart, waterValue.length + waterStart)
                    )
                )
            }
            // Each ActionFlow wraps a lambda built from globalStateSource and has a null first
            // argument; they are created again on every mapping.
            return BmiViewState.Loaded(
                ActionFlow(
                    null,
                    BmiPhaseDispatchLambda(globalStateSource)::invoke
                ),
                ActionFlow(
                    null,
                    BmiPhaseDispatchLambda2(globalStateSource)::invoke
                ),
                ActionFlow(
                    null,
                    BmiMapToViewStateLambda(globalStateSource)::invoke
                ),
                initialWeightChangeType,
                NumberFormatter.formatNumberWithDefaultDigits(newWeight, numberFormatter),
                when (measurementSystem) {
                    // Only IMPERIAL and METRIC are handled, and the unit label is lower-cased with
                    // Locale.ROOT.
                    MeasurementSystem.IMPERIAL -> chatLocalizationProvider.getString(R.string.measurement_system_lbs)
                    MeasurementSystem.METRIC -> chatLocalizationProvider.getString(R.string.measurement_system_kg)
                }.lowercase(Locale.ROOT),
                items,
                initialDateText,
                goalReachDateText,
                planByDateText
            )
        } else {
            // Any onboarding state that is neither Idle nor InProgress is rejected with this
            // exception.
            throw NoWhenBranchMatchedException()
        }
    }

}
