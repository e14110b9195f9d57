/*
 * Dagger factory that builds a new HistoryStore on each get call. It passes the state machine's
 * state flow, and wraps the provided mapper in a type 0 HistoryLambda cast to the function type
 * the store expects.
 */
package customactivity.history

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class HistoryStoreFactory(public val storeProvider: Provider<GlobalStateMachine>,
    public val mapperProvider: Provider<HistoryViewStateMapper>) : Factory<HistoryStore> {
  @Suppress("UNCHECKED_CAST")
  public override fun `get`(): HistoryStore {
    val store: GlobalStateMachine = storeProvider.`get`()
    val mapper: HistoryViewStateMapper = mapperProvider.`get`()
    return HistoryStore(stateFlow = store.state, mapper = HistoryLambda(type = 0, captured =
        mapper) as Function1<GlobalState, HistoryViewState>)
  }
}
