package app.renvibex

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.scale.viewstate.RenviBexMapper
import app.logging4.StateStore
import redux.UiEffectsProvider

/**
 * The view state is derived from the global state by mapping its hardwareState through
 * viewStateMapper.
 */
class RenviBexStore(
    val uiEffectsProvider: UiEffectsProvider,
    viewStateMapper: RenviBexMapper,
    globalStore: GlobalStateMachine,
) : StateStore<GlobalState, RenviBexViewState>(
    globalStore.state,
    RenviBexMapperFunction(0, viewStateMapper),
)
