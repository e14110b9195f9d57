/*
 * Two GlobalState predicates and a table wipe, chosen by selector. Selector 0 decides whether a
 * loaded nutrition history may be used given calorie tracker access. Selector 1 reports a finished
 * fitness workout. Any other value deletes every TrainingSound row through the given
 * SQLiteConnection.
 */
package app.di.factories

import androidx.sqlite.SQLiteConnection
import app.chat.factory.GlobalState
import app.dagger.factories.WorkoutState
import app.factories6.FeatureAccessStateFactory
import app.mealplan.isLimitedAccess
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import healthmetrics.NutritionHistoryState

// The selector picks which of the merged lambda bodies runs.
public class StateCheckOrCleanup(@JvmField public val selector: Int) : (Any?) -> Any? {

    public constructor(middleware: ArcTail) : this(0)

    override fun invoke(o: Any?): Any? {
        when (selector) {
            0 -> {
                val state = o as GlobalState
                val isHistoryLoaded = state.healthMetricsState.nutritionState.historyState is NutritionHistoryState.Loaded
                // Without a loaded history the result is false before any feature lookup runs.
                if (!isHistoryLoaded) return false

                val isFeatureCalorieTrackerEnabled = FeatureAccessStateFactory.create(state).isEnabled(Feature.CALORIES_TRACKER)
                val isLimitedAccess = state.mealPlanState.accessLevel.isLimitedAccess
                // Example: loaded history, tracker disabled and limited access gives false; the
                // same with full access gives true.
                return isFeatureCalorieTrackerEnabled || !isLimitedAccess
            }
            1 -> {
                val state = o as GlobalState
                return state.activeWorkoutState is WorkoutState.Finished.FitnessFinished
            }
            else -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare("DELETE FROM TrainingSound")
                try {
                    // The finally block closes the statement even when step throws.
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}
