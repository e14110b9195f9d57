/*
 * Four jobs chosen by selector. Selector 0 decides whether calorie tracking content may show.
 * Selector 1 finds the Activity behind the composition's context. Selector 2 reports whether the
 * last step of the selected fitness workout has run its full time, and any other value deletes
 * every Equipment row. Selector 2 reads the step at the ongoing index and casts it to the kind
 * matching the step state.
 */
package app.di.factories

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import androidx.sqlite.SQLiteConnection
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState
import app.compose.scope.ComposeScope
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutState
import app.factories6.FeatureAccessStateFactory
import app.mealplan.isLimitedAccess
import redux.Middleware
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.FitnessWorkoutStep
import com.jalvivo.obvibex.domaintrainings.models.Workout
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import fitness.permissions.FitnessPermissionsUiState
import java.time.temporal.ChronoUnit

public class WorkoutStepChecker(@JvmField public val selector: Int) : (Any?) -> Any? {

    public constructor(middleware: Middleware, selector: Int) : this(selector)

    override fun invoke(o: Any?): Any? {
        when (selector) {
            0 -> {
                val state = o as GlobalState
                val isHealthConnectEnabled = FeatureAccessStateFactory.create(state).isEnabled(Feature.HEALTH_CONNECT)
                val permissions = state.healthMetricsState.fitnessPermissions
                // The banner counts only when the health connect feature is on and the permission
                // banners are visible.
                val isBannerVisible = isHealthConnectEnabled &&
                    permissions is FitnessPermissionsUiState.Prepared.Initialized &&
                    permissions.permissionsState.banners.visible
                val isCalorieTrackerEnabled = FeatureAccessStateFactory.create(state).isEnabled(Feature.CALORIES_TRACKER)
                val isLimitedAccess = state.mealPlanState.accessLevel.isLimitedAccess
                // Example: tracker disabled and limited access gives false unless the banner
                // counts; full access alone gives true.
                return isCalorieTrackerEnabled || !isLimitedAccess || isBannerVisible
            }
            1 -> {
                // Unwraps the composition's context until the hosting activity is found.
                var context: Context? = (o as ComposeScope).consume(LocalContext) as Context
                // An Activity is itself a ContextWrapper, so it is caught inside the loop; a chain
                // ending in a plain Context leaves the loop and returns null.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        return context
                    }
                    context = context.baseContext
                }
                return null
            }
            2 -> {
                val state = o as GlobalState
                // Without a loaded fitness selection and an ongoing fitness workout, the answer is
                // false.
                val selection = state.trainingsState.workouts.selection as? WorkoutSelectionState.Selected.Loaded
                    ?: return false
                val workout = selection.workout as? Workout.Fitness ?: return false
                val steps = workout.steps
                val ongoing = state.activeWorkoutState as? WorkoutState.Ongoing.FitnessOngoing ?: return false
                val stepState = ongoing.stepState
                val index = stepState.index
                val step = steps[index]
                // Only the last step of the workout can be finished.
                if (index + 1 < steps.size) return false
                // Reaching here means the index is the last one, e.g. index 2 of 3 steps, since 3
                // < 3 fails.
                return when (stepState) {
                    is StepState.Active -> {
                        val executionType = (step as FitnessWorkoutStep.Active).exercise.executionType
                        // Repetition exercises get ChronoUnit.FOREVER's duration, the largest
                        // Duration, so elapsed time in practice never reaches it; timed exercises
                        // use their own duration.
                        val duration = when (executionType) {
                            is ExecutionType.Repetitions -> ChronoUnit.FOREVER.duration
                            is ExecutionType.Time -> executionType.duration
                        }
                        stepState.elapsed >= duration
                    }
                    is StepState.Rest -> {
                        val restDuration = (step as FitnessWorkoutStep.Rest).duration
                        // Rest ends after its duration plus extraTime: 30 s of rest with 10 s
                        // extra needs 40 s elapsed, so 35 s gives false.
                        val duration = restDuration.plus(stepState.extraTime)
                        stepState.elapsed >= duration
                    }
                }
            }
            else -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare("DELETE FROM Equipment")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}
