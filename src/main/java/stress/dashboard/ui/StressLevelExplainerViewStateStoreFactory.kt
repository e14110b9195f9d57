/*
 * Dagger factory for the explainer store. Each get() call pulls the global state machine and the
 * mapper from their providers, then builds a new store from the machine's state flow and
 * mapToViewState.
 */
package stress.dashboard.ui

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine

public class StressLevelExplainerViewStateStoreFactory(private val globalStoreProvider: Provider<GlobalStateMachine>,
                                                       private val mapperProvider: Provider<StressLevelExplainerViewStateMapper>) :
    Factory<StressLevelExplainerViewStateStore> {
  public override fun `get`(): StressLevelExplainerViewStateStore {
    val globalStore = globalStoreProvider.get()
    val mapper = mapperProvider.get()

    return StressLevelExplainerViewStateStore(
        state = globalStore.state,
        map = mapper::mapToViewState
    )
  }
}
