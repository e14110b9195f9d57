/*
 * Turns one UI effect into on-screen feedback: most known events show a snackbar with a string
 * resource and icon, and two home actions toggle a full-screen loader. The loader flag is
 * remembered across calls, so it keeps its value while unrelated or null events arrive, until the
 * opposite action comes. The loader is composed on every call, after any snackbar.
 */
package app.popup2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction
import com.jalvivo.workoutme.R
import app.profile.redux.CalorieGoalViewStateAction
import app.middleware.workout.ReminderSettingsAction
import app.subscription.events.ShowNoInternetConnection
import app.subscription.events.ShowUnknownError
import app.home.middleware.HomeAction
import hardware.intent.HardwareAction
import app.jaldalin.store.JaldaLinAction
import quavivo.NorteTixAction as ProgramScreenAction
import quavivo.NorteTixAction.ProgramRestarted
import app.loader.FullscreenLoader
import deactivation.DeactivationScenario
import redux.UiEffect

@Composable
fun showPopup(
    event: UiEffect?,
    popupHostState: PopupHostState
) {
    // Shared success icon; the two error branches use their own icons instead.
    val iconSmall = R.drawable.ic_checkbox_fill
    val showLoader = remember { mutableStateOf(false) }
    when (event) {
        is ReminderSettingsAction.Saved -> {
            // Each snackbar passes its event's time field, named timestamp or timeStamp depending
            // on the event type.
            SnackbarEffect(popupHostState, stringResource(id = R.string.reminders_workout_reminders_set), iconSmall, timeStamp = event.timestamp)
        }
        is ProgramRestarted -> {
            SnackbarEffect(popupHostState, stringResource(id = R.string.about_plan_updated), iconSmall, timeStamp = event.timestamp)
        }
        is ProgramScreenAction.IntensityAction.IntensityUpdatedPopup -> {
            SnackbarEffect(popupHostState, stringResource(id = R.string.program_info_choose_plan_intensity_updated), iconSmall, timeStamp = event.timeStamp)
        }
        is OneTrustAction.OptedIn -> {
            SnackbarEffect(popupHostState, stringResource(id = R.string.profile_privacy_choices_you_successfully_opted), iconSmall, timeStamp = event.timestamp)
        }
        is ShowUnknownError -> {
            SnackbarEffect(popupHostState, stringResource(id = R.string.error_unknown_title), R.drawable.ic_error_small, timeStamp = event.timeStamp)
        }
        is ShowNoInternetConnection -> {
            SnackbarEffect(popupHostState, stringResource(id = R.string.error_no_internet_title), R.drawable.ic_internet_error, timeStamp = event.timeStamp)
        }
        is JaldaLinAction.JaldaLinSuccessReceived -> {
            SnackbarEffect(popupHostState, stringResource(id = R.string.tip_coach_snackbar_success_tip_title), iconSmall, timeStamp = event.timestamp)
        }
        is HardwareAction.HardwareDeactivated -> {
            // Only the Default scenario shows a message; other deactivation scenarios show
            // nothing.
            if (event.scenario is DeactivationScenario.Default) {
                // No else branch: the expression must cover every HardwareType, so BAND and SCALE
                // are its only values.
                val text = when (event.type) {
                    HardwareType.BAND -> stringResource(id = R.string.bracelet_delete_succeed)
                    HardwareType.SCALE -> stringResource(id = R.string.scale_delete_success_popup)
                }
                // No timeStamp is given here, so SnackbarEffect's default applies, unlike the
                // other branches.
                SnackbarEffect(popupHostState, text, iconSmall)
            }
        }
        is CalorieGoalViewStateAction -> {
            // The only branch with a description line; the event's value is passed as the
            // timestamp.
            SnackbarEffect(
                popupHostState,
                stringResource(id = R.string.finish_recovery_snackbar_title),
                iconSmall,
                stringResource(id = R.string.finish_recovery_snackbar_description),
                timeStamp = event.value
            )
        }
        is HomeAction.ShowLoader -> {
            // Set during composition; stays true across later events until HideLoader arrives.
            showLoader.value = true
        }
        is HomeAction.HideLoader -> {
            showLoader.value = false
        }
        else -> {}
    }
    // Always composed; only the flag passed in changes between calls.
    FullscreenLoader(showLoader.value)
}
