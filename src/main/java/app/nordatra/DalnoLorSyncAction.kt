package app.nordatra

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorSideEffects
import redux.ReduxAction

class DalnoLorSyncAction constructor(private val dalnoLorStore: DalnoLorSideEffects)
    : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(flowState: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // Each invocation adds a new DalnoLorSyncStep, and every one shares the same
        // side-effects store.
        flowState.addUnordered(DalnoLorSyncStep<GlobalState>(dalnoLorStore))
    }
}
