package app.scale.connecterror

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import scale.viewstate.ScaleConnectionErrorMapper as ScaleConnectionErrorViewStateMapper
import redux.UiEffectsProvider

/**
 * Main store for scale connection error state management.
 */
class ScaleErrorStore(
    val uiEffectsProvider: UiEffectsProvider,
    errorType: ScaleConnectionError,
    globalStore: GlobalStateMachine,
    mapper: ScaleConnectionErrorViewStateMapper
) : MappedStateViewModel<GlobalState, ScaleConnectionErrorViewState>(
    state = globalStore.state,
    mapper = { mapper.mapToViewState(it, errorType) }
)
