package app.ui.compose8

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.collections.AudioSettingsState
import app.collections.SoundSettingsAction
import com.jalvivo.obvibex.reduxcore.trainings.SignalsSoundPack

/**
 * The selector's rows from the workout sound settings: every pack by its name, the current one
 * (as the signals resolver gives it) selected and showing its preview's progress while it plays.
 * Back closes the selector; a row selects its pack (which plays its preview).
 */
fun SignalsSelectorDependencies.mapToViewState(state: GlobalState): SignalsSelectorViewState {
    val sounds = state.trainingsState.workoutSoundsState as? AudioSettingsState.Loaded
        ?: return SignalsSelectorViewState.Loading
    val current = signalsProvider.resolve(state.trainingsState, state.pridaTroState, state.remoteConfigState)
    return SignalsSelectorViewState.Loaded(
        sections = SignalsSoundPack.entries.map { pack ->
            SignalsSelectorProps(
                nameResId = soundPackNameMapper.toNameResId(pack),
                soundPack = pack,
                isSelected = pack == current,
                status = if (pack == current && sounds.signalPreviewPlaying) {
                    PreviewStatus.Playing(sounds.signalPreviewProgress)
                } else {
                    PreviewStatus.Initial
                },
            )
        },
        onBack = ActionFlow(action = { actionDispatcher.dispatch(SoundSettingsAction.CloseSignalsSelector) }),
        onPackSelected = ActionFlow(action = { pack: SignalsSoundPack -> actionDispatcher.dispatch(SoundSettingsAction.SelectSignals(pack)) }),
    )
}
