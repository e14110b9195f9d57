/*
 * Builds a suspend callback that dispatches a toggle-all-sounds action carrying the three given
 * flags unchanged.
 */
package soundsettings

import app.collections.SoundSettingsAction

internal fun SoundSettingsViewStateMapper.mapToViewStateLambda(
    withPrompts: Boolean,
    withSignals: Boolean,
    onlyPrompts: Boolean,
): suspend () -> Unit = {
    actionDispatcher.dispatch(
        SoundSettingsAction.ToggleAllSounds(withPrompts, withSignals, onlyPrompts),
    )
}
