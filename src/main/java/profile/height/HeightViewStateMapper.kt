/*
 * Maps the global state to the profile height screen. Until the user's properties are loaded it
 * returns Loading. Once they are loaded it builds the title and save text, the stored height in
 * centimetres and the unit flag. It also builds a save action that dispatches SaveUserParameters
 * for the height section with a copy of the loaded user holding the new height, and a back action.
 */
package profile.height

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.profile.redux.BackClicked
import app.profile.redux.SaveUserParameters
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import dagger.internal.Provider
import profilesync.LoadState

/**
 * The profile's height screen: the loaded user's height; Save stores the entered height (in
 * centimetres) in the user's parameters, back leaves without saving, as the name screen does.
 */
class HeightViewStateMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizationProvider: Provider<LocalizedStrings>,
) {
    fun mapToViewState(state: GlobalState): ProfileHeightViewState {
        val loadState = state.userState.userPropertiesState
        // Loading covers every load state except Loaded.
        if (loadState !is LoadState.Loaded) return ProfileHeightViewState.Loading
        // Providers are resolved on each mapping, and the actions capture these instances.
        val actionDispatcher = actionDispatcherProvider.get()
        val strings = localizationProvider.get()
        // Any measurement system other than IMPERIAL is shown in centimetres.
        val isImperial = state.userState.measurementSystem == MeasurementSystem.IMPERIAL
        // The save copies the user captured at this mapping, so every other user field is sent as
        // it was when the state was mapped.
        return ProfileHeightViewState.Loaded(
            title = strings.getString(R.string.feature_profile_height),
            saveText = strings.getString(R.string.profile_save),
            heightCm = loadState.user.height,
            isImperial = isImperial,
            saveClicked = ActionFlow(null) { heightCm: Double ->
                actionDispatcher.dispatch(
                    SaveUserParameters(
                        section = ProfileSection.HEIGHT,
                        user = loadState.user.copy(height = heightCm),
                        isImperial = isImperial,
                    )
                )
            },
            backClicked = ActionFlow(null) { actionDispatcher.dispatch(BackClicked) },
        )
    }
}
