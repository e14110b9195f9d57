package app.changelanguage

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import viewmodel.MapperViewModel

/**
 * Passes the store state and mapper to MapperViewModel, adding no behaviour.
 */
internal class ChangeLanguageViewModel(
    state: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ChangeLanguageScreenViewState
) : MapperViewModel<GlobalState, ChangeLanguageScreenViewState>(state, mapper)
