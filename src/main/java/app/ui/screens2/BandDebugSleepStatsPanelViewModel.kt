package app.ui.screens2

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import redux.UiEffectsProvider

/**
 * The sleep stats debug panel's view model (written from its callers: SleepStatsFactory builds it,
 * the panel's content reads its state and effects): the global state mapped through the panel's
 * mapper, and the app's UI effects.
 */
class BandDebugSleepStatsPanelViewModel(
    globalStore: GlobalStateMachine,
    viewStateMapper: SleepStatsViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, BandDebugSleepStatsPanelViewState>(
    state = globalStore.state,
    mapper = viewStateMapper::mapToViewState,
)
