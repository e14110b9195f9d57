/*
 * Renders the exit confirmation modal as a composable function value that receives a ColumnScope,
 * with a title, a subtitle and two actions. Each action's click handler is built from the
 * in-progress view state, the coroutine scope and the sheet's visibility state.
 */
package app.workout.distance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import app.workout.distance.DistanceViewState
import com.jalvivo.workoutme.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class ExitBottomSheet(
    private val viewState: DistanceViewState.InProgress,
    private val scope: CoroutineScope,
    private val sheetVisibility: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(bottomSheetScope: ColumnScope) {
        // The title is lowercased and then only its first character is uppercased with
        // Locale.ROOT, so "EXIT WORKOUT" shows as "Exit workout".
        ModalTemplateWithSubtitle(
            title = stringResource(id = R.string.distance_workout_exit_workout).lowercase()
                .replaceFirstChar {
                    it.uppercase(Locale.ROOT)
                },
            subtitle = stringResource(id = R.string.distance_workout_exit_workout_description),
            primaryAction = ModalTemplateAction(
                text = stringResource(id = R.string.distance_workout_exit),
                true,
                onClick = remember(scope, viewState) {
                    // The handler is remembered with scope and viewState as keys, so it survives
                    // recomposition and is rebuilt only when either changes. sheetVisibility is
                    // not a key, so a new MutableState with the same scope and state keeps the old
                    // handler.
                    ToggleOffAction(
                        viewState,
                        scope,
                        sheetVisibility
                    )
                }
            ),
            secondaryAction = ModalTemplateAction(
                text = stringResource(id = R.string.distance_workout_exit_back_to_workout).uppercase(),
                true,
                onClick = remember(scope, viewState) {
                    // Keyed the same way as the primary action, and this button's text is fully
                    // uppercased.
                    ToggleOffAndLaunchAction(
                        viewState,
                        scope,
                        sheetVisibility
                    )
                }
            )
        )
    }
}
