/*
 * Maps the global state to the name screen's view state. Until user properties are loaded it gives
 * the loading state. Once they are loaded, the field starts with the user's full name, the button
 * shows the localized save label, and back and save go to the dispatcher. Save sends the name
 * section, a copy of the loaded user with the typed name, and whether the measurement system is
 * imperial.
 */
package app.profilename

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.profile.redux.BackClicked
import app.profile.redux.SaveUserParameters
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import nameScreen.NameViewState
import profilesync.LoadState

/**
 * The profile's name screen: the loaded user's name; Save stores the typed name in the user's
 * parameters, back leaves without saving.
 */
class ProfileNameViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
) {
    /**
     * The save lambda captures loadState and state from this call, so a save copies the user and
     * unit system as they were at the last mapping; every load state other than Loaded falls to
     * the loading view.
     */
    fun mapToViewState(state: GlobalState): NameViewState =
        when (val loadState = state.userState.userPropertiesState) {
            is LoadState.Loaded -> NameViewState.Loaded(
                name = loadState.user.fullName,
                nextButtonText = localizationProvider.getString(R.string.profile_save),
                backButtonClicked = ActionFlow(null) { _: String -> actionDispatcher.dispatch(BackClicked) },
                nextButtonClicked = ActionFlow(null) { name: String ->
                    actionDispatcher.dispatch(
                        SaveUserParameters(
                            section = ProfileSection.NAME,
                            user = loadState.user.copy(fullName = name),
                            isImperial = state.userState.measurementSystem == MeasurementSystem.IMPERIAL,
                        )
                    )
                },
                // Viewing the profile's name screen sends nothing.
                viewed = ActionFlow(null) {},
            )
            else -> NameViewState.NameViewStateLoading
        }
}
