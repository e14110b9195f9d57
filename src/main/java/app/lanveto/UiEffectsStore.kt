package app.lanveto

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import redux.UiEffectsProvider
import scale.viewstate.MyScaleActionHolder

/**
 * View model over the global store's mapped state; each GlobalState is turned into
 * LanveToViewState by the wrapped mapper.
 */
class UiEffectsStore(
    uiEffectsProvider: UiEffectsProvider,
    globalStore: GlobalStateMachine,
    viewStateMapper: MyScaleActionHolder,
) : MappedStateViewModel<GlobalState, LanveToViewState>(
    state = globalStore.state,
    mapper = LanveToViewStateMapper(
        actions = viewStateMapper,
    ),
) {
    val uiEffectsProvider = uiEffectsProvider
}
