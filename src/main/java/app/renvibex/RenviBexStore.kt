/*
 * View model for the screen. It gives its base class the global store's state and a function that
 * maps each GlobalState's hardwareState to a RenviBexViewState, and it keeps uiEffectsProvider
 * public.
 */
package app.renvibex

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.scale.viewstate.RenviBexMapper
import app.compose2.MappedStateViewModel as StateStore
import redux.UiEffectsProvider

class RenviBexStore(
    val uiEffectsProvider: UiEffectsProvider,
    viewStateMapper: RenviBexMapper,
    globalStore: GlobalStateMachine,
) : StateStore<GlobalState, RenviBexViewState>(
    globalStore.state,
    { state: GlobalState -> viewStateMapper.map(state.hardwareState) },
)
