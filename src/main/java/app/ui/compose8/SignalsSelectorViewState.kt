package app.ui.compose8

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack

/** The signals sound pack selector: loading until the workout sound settings are loaded, then one row a pack. */
sealed interface SignalsSelectorViewState {
    data object Loading : SignalsSelectorViewState

    data class Loaded(
        val sections: List<SignalsSelectorProps>,
        val onBack: ActionFlow<suspend () -> Unit>,
        val onPackSelected: ActionFlow<suspend (SignalsSoundPack) -> Unit>,
    ) : SignalsSelectorViewState
}
