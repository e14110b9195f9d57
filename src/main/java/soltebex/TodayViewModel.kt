/*
 * Maps the global store's state into SolteBexViewState through a SolteBexStateMapper that wraps
 * the given view-state mapper, and dispatches HomeAction.Load when created.
 */
package soltebex

import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import app.home.actions.HomeAction
import kotlinx.coroutines.launch
import app.redux.ActionDispatcher
import redux.UiEffectsProvider

class TodayViewModel(
    viewStateMapper: SolteBexViewStateMapper,
    val actionDispatcher: ActionDispatcher,
    @JvmField val uiEffectsProvider: UiEffectsProvider,
    private val globalStore: GlobalStateMachine,
) : MappedStateViewModel<GlobalState, SolteBexViewState>(
    state = globalStore.state,
    mapper = SolteBexStateMapper(mapper = viewStateMapper)
) {
    init {
        // Runs once per instance in viewModelScope, so clearing the view model cancels a dispatch
        // that is still in progress.
        viewModelScope.launch { actionDispatcher.dispatch(action = HomeAction.Load) }
    }
}
