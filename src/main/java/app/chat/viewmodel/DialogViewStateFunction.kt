/*
 * Maps the global state to the view state of the track cycle dialog. Title and message depend on
 * whether the loaded user has track cycle turned on and whether the user state passes the B2B
 * filter. Strings come from the mapper's localization provider, and running the primary button's
 * action sends BackClicked to the mapper's action dispatcher.
 */
package app.chat.viewmodel

import app.chat.factory.GlobalState
import com.jalvivo.workoutme.R
import profilesync.LoadState
import profilesync.PurchaseStateFilters
import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import app.profile.redux.BackClicked

class DialogViewStateFunction(val mapper: ViewStateMapper) :
    (GlobalState) -> TrackCycleChangedDialogViewState {
    override fun invoke(state: GlobalState): TrackCycleChangedDialogViewState {
        val user = state.userState.userPropertiesState
        val localizedStrings = mapper.localizationProvider

        // A user state that is not Loaded, or a missing trackCycle, counts as turned off.
        val isEnabled = (user as? LoadState.Loaded)?.user?.trackCycle?.value ?: false
        val isB2b = PurchaseStateFilters.isB2bState(user)

        val title = if (isEnabled) {
            localizedStrings.getString(R.string.profile_track_cycle_dialog_turned_on_title)
        } else {
            localizedStrings.getString(R.string.profile_track_cycle_dialog_turned_off_title)
        }

        // There are four possible messages; for example, enabled and not B2B gives the
        // turned_on_message_anonymous string.
        val message = if (isEnabled) {
            if (isB2b) {
                localizedStrings.getString(R.string.profile_track_cycle_dialog_turned_on_message)
            } else {
                localizedStrings.getString(R.string.profile_track_cycle_dialog_turned_on_message_anonymous)
            }
        } else {
            if (isB2b) {
                localizedStrings.getString(R.string.profile_track_cycle_dialog_turned_off_message)
            } else {
                localizedStrings.getString(R.string.profile_track_cycle_dialog_turned_off_message_anonymous)
            }
        }

        // The label uses the turned-on string whichever way the setting was changed.
        val label =
            localizedStrings.getString(R.string.profile_track_cycle_dialog_turned_on_primary_btn)

        return TrackCycleChangedDialogViewState(
            title = title,
            message = message,
            primaryButtonText = label,
            primaryButtonClick = ActionFlow<suspend () -> Unit>(null) {
                mapper.actionDispatcher.dispatch(BackClicked)
            },
            outsideDialogClick = ActionFlow<suspend () -> Unit>(null, EmptyAsyncSource()),
            dialogViewed = ActionFlow<suspend () -> Unit>(null, EmptyAsyncSource()),
        )
    }
}
