/*
 * Dagger factory for ViewStateStore. Each get() takes a state machine and a mapper from the
 * providers.
 */
package bralero.viewstate

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class ViewStateStore_Factory(
  private val storeProvider: Provider<GlobalStateMachine>,
  private val viewStateMapperProvider: Provider<CalorieTrackerBraleRoViewStateMapper>,
) : Factory<ViewStateStore> {
  public override fun `get`(): ViewStateStore {
    val store = storeProvider.get()
    val viewStateMapper = viewStateMapperProvider.get()
    // Pairs the machine's state flow with a ViewStateMapFunction that wraps the mapper, so every
    // global state maps to a screen state.
    return ViewStateStore(store.state, ViewStateMapFunction(viewStateMapper))
  }
}
