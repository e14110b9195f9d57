/*
 * Debug panel renderer for the DalnoLor state. It gives DebugPanelRenderer the mapper, a selector
 * that reads dalnoLorState out of GlobalState, and the shared DebugPanelHeaderLambda as content.
 */
package dalnolor.debug

import dalnolor.DalnoLorDebugViewStateMapper
import app.chat.factory.GlobalState
import app.nordatra.DalnoLorState
import debugpanel.render.DebugPanelRenderer

internal class DalnoLorDebugDelegate(
    mapper: DalnoLorDebugViewStateMapper,
) : DebugPanelRenderer<DalnoLorState, DalnoLorDebugViewState>(mapper) {

    override val content = DebugComposableHolder.debugPanelContent

    /**
     * The getter hands back the same singleton selector object on every read.
     */
    override val stateSelector: (GlobalState) -> DalnoLorState get() {
        return DalnoLorStateProperty
    }

    private object DalnoLorStateProperty : (GlobalState) -> DalnoLorState {
        override fun invoke(state: GlobalState) = state.dalnoLorState
    }
}
