/*
 * Connects the global store to Compose. The base class maps store.state through
 * ViewStateMapperRef. A coroutine that lives as long as the view model keeps viewState set to the
 * latest UI effect.
 */
package onboarding.jalderen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.launch
import redux.UiEffect
import redux.UiEffectsProvider

internal class JaldeRenViewModel(
    store: GlobalStateMachine,
    mapper: JaldeRenViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, JaldeRenViewState>(
    store.state,
    ViewStateMapperRef(mapper),
) {

    /**
     * This is null until the first effect arrives, and each new effect replaces the one before.
     */
    val viewState: MutableState<UiEffect?> = mutableStateOf(null)

    init {
        // Mirrors every emitted UI effect into the Compose state.
        viewModelScope.launch {
            uiEffectsProvider.effects().collect {
                viewState.value = it
            }
        }
    }
}
