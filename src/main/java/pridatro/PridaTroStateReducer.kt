package pridatro

import androidx.compose.runtime.internal.ComposableLambda
import app.chat.factory.GlobalState
import debugpanel.render.DebugPanelRenderer
import selectors.StateSelector

class PridaTroStateReducer(mapper: PridaTroStateMapper)
    : DebugPanelRenderer<GlobalState, PridaTroViewState>(mapper) {

    override val content: ComposableLambda = PridaTroPlaceholderComposable.placeholderComposable

    /**
     * A getter, so every read builds a new StateSelector instead of reusing one.
     */
    override val stateSelector: (GlobalState) -> GlobalState
        get() = StateSelector(1)
}
