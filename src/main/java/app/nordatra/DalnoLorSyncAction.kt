package app.nordatra

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorSideEffects

class DalnoLorSyncAction constructor(private val dalnoLorStore: DalnoLorSideEffects)
    : (InStateBuilderBlock) -> Unit {
    override fun invoke(flowState: InStateBuilderBlock) {
        // Each invocation adds a new DalnoLorSyncStep, and every one shares the same
        // side-effects store.
        flowState.addUnordered(DalnoLorSyncStep<GlobalState>(dalnoLorStore))
    }
}
