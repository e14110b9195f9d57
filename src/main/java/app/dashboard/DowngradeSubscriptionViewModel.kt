package app.dashboard

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import redux.UiEffectsProvider

/**
 * Holds no state of its own. The view state is always the mapper's projection of the global state.
 */
internal class DowngradeSubscriptionViewModel(
    globalStore: GlobalStateMachine,
    mapper: DowngradeSubscriptionViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, DowngradeSubscriptionViewState>(
    state = globalStore.state,
    mapper = mapper::mapToViewState,
)
