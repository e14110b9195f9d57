/*
 * Builds the calorie tracker item for the today list, or null. The feature flag and both calorie
 * states must allow it. It reads current and goal calories from the progress state and rounds
 * both. From them it derives the checked flag, a progress fraction capped at 1 and a goal label in
 * kcal or cal. It then wraps the props in MealPlanContent keyed by their tag. Tapping the item
 * runs CalorieTrackerItemLambda with the same factory.
 */
package app.today.soltebex

import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.workoutme.R
import app.factories6.FeatureAccessState
import format.NumberFormatter.formatGroupedNumber as getFormattedNumber
import rounding.getRoundedCalorie
import java.util.Locale

class CalorieTrackerItemFunction(
    val state: SolteBexItems,
    val calorieTrackerState: CalorieTrackerState,
    val featureAccessState: FeatureAccessState,
    val calorieTrackerProgressState: CaloriesState,
    val locale: Locale,
) : () -> TodayItemState.ContentItemState? {
    override fun invoke(): TodayItemState.ContentItemState? {
        val factory = state.caloriesItemFactory
        val localizationProvider = factory.localizationProvider
        val calorieTrackerState = calorieTrackerState
        val featureAccessState = featureAccessState
        val calorieTrackerProgressState = calorieTrackerProgressState
        val locale: Locale = locale
        // All three must hold together: the feature is on, the tracker state is Loaded, which
        // supplies the unit, and the progress state is Available, which supplies the values. If
        // any one fails, no item is built.
        return if (
            featureAccessState.isEnabled(Feature.CALORIES_TRACKER) &&
                calorieTrackerState is CalorieTrackerState.Loaded &&
                calorieTrackerProgressState is CaloriesState.Available
        ) {
            // Current and goal are both rounded before use, so the checked flag, the ratio and the
            // labels all work from the same integers.
            calorieTrackerProgressState.caloriesValue.let { calorieGoal ->
                val currentCalories = getRoundedCalorie(calorieGoal.current.kcal)
                val goalCalories = getRoundedCalorie(calorieGoal.goal.kcal)
                val calorieUnit = calorieTrackerState.calorieUnit

                factory.solteBexItemCanonicalNameProvider.createSolteBexItemTag("CalorieTracker")

                SolteBexItemProps(
                    solteBexItemTag = "CalorieTracker",
                    title = localizationProvider.getString(R.string.today_meal),
                    checked = currentCalories >= goalCalories,
                    progressBar =
                        StatsState.StatsWithProgress(
                            currentValue = getFormattedNumber(currentCalories, locale),
                            progress =
                                currentCalories.toFloat().div(goalCalories).takeIf {
                                    // The ratio is kept only while current does not exceed goal.
                                    // For example, 1500 of 2000 gives 0.75, while 2500 of 2000
                                    // fails this check and falls back to 1f.
                                    currentCalories <= goalCalories
                                } ?: 1f,
                            goalValue =
                                localizationProvider.getString(
                                    when (calorieUnit) {
                                        // The unit only picks the string resource. Both branches
                                        // format the same rounded goal number with the given
                                        // locale.
                                        CalorieUnit.KCAL ->
                                            R.string.today_calories_shortened_value

                                        CalorieUnit.CAL ->
                                            R.string.today_calories_shortened_value_cal
                                    },
                                    getFormattedNumber(goalCalories, locale),
                                ),
                        ),
                    action = ActionFlow(null) { CalorieTrackerItemLambda(factory)() },
                    image = ImageSource.LocalImageSource(R.drawable.img_calorie_tracker_grey),
                )
            }.let { props -> TodayItemState.ContentItemState.MealPlanContent(props, props.solteBexItemTag) }
        } else {
            // Null tells the caller to leave the calorie item out entirely.
            null
        }
    }
}
