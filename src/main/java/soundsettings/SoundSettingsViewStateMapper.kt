/*
 * Holds the dependencies and shared callbacks that turn GlobalState into the sound settings view
 * state. The four flows are built once per mapper instance, not once per mapping, and each one
 * dispatches a single parameterless SoundSettingsAction. mapToViewState hands this whole mapper to
 * SoundSettingsMapper, which reaches the dispatcher, the name mapper, the music apps manager and
 * the signals resolver through the public properties.
 */
package soundsettings

import app.redux.ActionDispatcher
import app.workout.preview.SignalsSoundPackResolver
import app.ui.compose8.SoundPackNameMapper
import app.collections.SoundSettingsAction
import actions.ActionFlow
import app.chat.factory.GlobalState

class SoundSettingsViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val signalsSoundPackNameMapper: SoundPackNameMapper,
    val musicAppsManager: SuggestedMusicApps,
    val signalsProvider: SignalsSoundPackResolver,
) {

    /**
     * Each flow's block captures actionDispatcher, so a dispatch goes to whichever dispatcher this
     * mapper was built with.
     */
    val toggleMusic: ActionFlow<suspend () -> Unit> = ActionFlow(null) {
        actionDispatcher.dispatch(SoundSettingsAction.ToggleMusic)
    }

    val togglePrompts: ActionFlow<suspend () -> Unit> = ActionFlow(null) {
        actionDispatcher.dispatch(SoundSettingsAction.TogglePrompts)
    }

    val toggleSignals: ActionFlow<suspend () -> Unit> = ActionFlow(null) {
        actionDispatcher.dispatch(SoundSettingsAction.ToggleSignals)
    }

    val signalsVolumeChangeFinished: ActionFlow<suspend () -> Unit> = ActionFlow(null) {
        actionDispatcher.dispatch(SoundSettingsAction.SignalsVolumeChangeFinished)
    }

    /**
     * The screen's view state for [state] (the view model factory's `mapper::mapToViewState`): the
     * compiled form of this member is SoundSettingsMapper over this mapper.
     */
    fun mapToViewState(state: GlobalState): SoundSettingsViewState = SoundSettingsMapper(this)(state)
}
