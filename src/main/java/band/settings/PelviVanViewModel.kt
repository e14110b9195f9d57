package band.settings

import analytics.bracelet.BandAction
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import redux.UiEffectsProvider
import kotlinx.coroutines.launch
import app.bracelets.mapping.PelviVanMapperDependencies
import app.compose2.MappedStateViewModel

/**
 * View state is never held here; it is derived from the global store's state flow through
 * BandViewStateMapper.
 */
class PelviVanViewModel(
    store: GlobalStateMachine,
    mapper: PelviVanMapperDependencies,
    private val actionDispatcher: ActionDispatcher,
    val uiEffectsProvider: UiEffectsProvider
) : MappedStateViewModel<GlobalState, BandConnectionState>(
    from = store.stateFlow,
    viewStateMapper = BandViewStateMapper(mapper)
) {
    /**
     * Returns immediately; the dispatch runs in viewModelScope and is cancelled if the view model
     * is cleared first.
     */
    fun dispatchAction(action: BandAction) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }
}
