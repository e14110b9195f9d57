/*
 * On invocation, dispatches a workout-place change carrying the chosen place, then emits the same
 * snackbar effect as the equipment toggle.
 */
package app.di12

import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import kotlin.Unit
import quavivo.NorteTixAction as ProgramScreenAction
import ui.plan.SolteBexChangedSnackbar

class ToggleNorteTixWorkoutPlaceOnSuccess(
    private val middleware: NorteTixCoreMiddlewareImpl,
    private val place: WorkoutPlace
) : suspend () -> Unit {

    override suspend fun invoke() {
        middleware.actionDispatcher.dispatch(
            ProgramScreenAction.IntensityAction.ProgramWorkoutPlaceSettingChanged(place)
        )

        // Reached only if dispatch returns normally; an exception there skips the snackbar.
        middleware.uiEffectDispatcher.emitEffect(SolteBexChangedSnackbar)
    }
}
