package app.changelanguage

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

/**
 * Passes the store state and mapper to MappedStateViewModel, adding no behaviour.
 */
internal class ChangeLanguageViewModel(
    state: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ChangeLanguageScreenViewState
) : MappedStateViewModel<GlobalState, ChangeLanguageScreenViewState>(state, mapper)
