/*
 * Models the sound settings screen as either still loading or loaded. A loaded screen has optional
 * sections for each option group and app list, plus the back action flow.
 */
package soundsettings

import actions.ActionFlow
import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.jvm.functions.Function1

sealed interface SoundSettingsViewState {

    data object Loading : SoundSettingsViewState

    data class Loaded(
        val all: AllState?,
        val prompts: Prompts?,
        val signals: Signals?,
        val signalsExtended: SignalsExtended?,
        val music: MusicState?,
        val yourMusicApps: YourMusicApps?,
        val otherMusicApps: OtherMusicApps?,
        val backClicked: ActionFlow<suspend () -> Unit>,
    ) : SoundSettingsViewState
}
