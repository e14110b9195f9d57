/*
 * Holds the GlobalState flow and the mapping function and passes both to MappedStateViewModel,
 * typed for SoundSettingsViewState.
 */
package soundsettings

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class SoundSettingsStore(
    state: StateFlow<GlobalState>,
    mapState: (GlobalState) -> SoundSettingsViewState,
) : MappedStateViewModel<GlobalState, SoundSettingsViewState>(state, mapState)
