/*
 * Renders the program screen by picking a composable for each view state, and shows a snackbar
 * popup when the current UI effect asks for one. ProgramScreen reads the effect and sets up the
 * popup host before drawing any state content, so popups can appear whatever the state is. In the
 * loaded state it also checks the notification permission once, reports the result through the
 * state's action flow, and passes the same effect on to the scaffold.
 */
package nortetix.screens

import actions.ActionFlow
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.State
import androidx.compose.foundation.ScrollState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import com.jalvivo.workoutme.R
import redux.UiEffect
import nortetix.screens.plan.CalendarPlanScreenError
import nortetix.screens.plan.CalendarPlanScreenLoading
import nortetix.screens.plan.NorteTixScaffold
import nortetix.screens.plan.calendarPlanScreen
import quavivo.NorteTixAction as ProgramScreenAction

@Composable
fun CheckNotificationPermission(
    notificationPermissionGranted: ActionFlow<suspend (Boolean) -> Unit>,
) {
    val context = LocalContext.current
    // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so on older
    // versions no check runs and the flow is never called.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Keyed on Unit, so the check runs once each time this composable enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            val granted = context.checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            notificationPermissionGranted.action(granted)
        }
    }
}

@Composable
internal fun ProgramScreen(
    state: NorteTixViewState,
    callSource: SolteBexCallSource?,
    effectState: State<UiEffect?>,
    contentColors: ScrollState,
) {
    val popupHostState = rememberPopupHostState()
    // Read once so the popup branch and the scaffold both act on the same effect value in this
    // composition.
    val effect = effectState.value
    when (effect) {
        is ProgramScreenAction.ShowPopupCompletePreviousRound -> SnackbarEffect(
            popupHostState = popupHostState,
            title = stringResource(id = R.string.personal_program_complete_previous_round),
            iconRes = R.drawable.ic_lock_fill,
            timeStamp = effect.timeStamp
        )
        else -> {
            // no-op
        }
    }
    // Shows whatever SnackbarEffect posted to popupHostState above; when no effect matches,
    // nothing is posted.
    PopupHost(hostState = popupHostState)

    when (state) {
        is NorteTixViewState.CompletedState -> calendarPlanScreen(
            state = state,
            callSource = callSource,
            contentColors = contentColors
        )
        is NorteTixViewState.ErrorState -> CalendarPlanScreenError(state = state)
        is NorteTixViewState.LoadedState -> {
            CheckNotificationPermission(state.notificationPermissionGranted)
            NorteTixScaffold(
                state = state,
                contentColors = contentColors,
                callSource = callSource,
                effectState = effect
            )
        }
        is NorteTixViewState.LoadingState -> CalendarPlanScreenLoading(
            state = state
        )
    }
}
