/*
 * Reads deletionRequested from the deletion flow state, yielding null whenever that state is not a
 * DeletionState.
 */
package app.personaldata

import app.chat.factory.GlobalState

class ExtractPayloadFunction : (GlobalState) -> Any? {

    override fun invoke(state: GlobalState): Any? {
        return (state.personalDataState.deletionDataState as? DeletionFlowState.DeletionState)
            ?.deletionRequested
    }
}
