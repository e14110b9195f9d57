package profile.height

import actions.ActionFlow

/**
 * The profile's height screen: nothing until the user's profile is loaded, then the saved height
 * in centimetres, shown in the user's units.
 */
sealed interface ProfileHeightViewState {
    data object Loading : ProfileHeightViewState

    data class Loaded(
        val title: String,
        val saveText: String,
        val heightCm: Double,
        val isImperial: Boolean,
        val saveClicked: ActionFlow<suspend (Double) -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>,
    ) : ProfileHeightViewState
}
