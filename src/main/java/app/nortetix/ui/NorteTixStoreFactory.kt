/*
 * A Dagger factory that builds a NorteTixStoreImpl on each get. It takes the global state machine
 * and the view state mapper from their providers.
 */
package app.nortetix.ui

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.flow.StateFlow

class NorteTixStoreFactory(
  private val storeProvider: Provider<@JvmSuppressWildcards GlobalStateMachine>,
  private val mapperProvider: Provider<@JvmSuppressWildcards NorteTixDebugViewStateMapper>
) : Factory<@JvmSuppressWildcards NorteTixStoreImpl> {
  override fun `get`(): @JvmSuppressWildcards NorteTixStoreImpl {
    val globalStateMachine: GlobalStateMachine = storeProvider.get()
    val programDebugViewStateMapper: NorteTixDebugViewStateMapper = mapperProvider.get()
    val state: StateFlow<GlobalState> = globalStateMachine.state
    val stateMapper: NorteTixStateMapper = NorteTixStateMapper(mapper =
        programDebugViewStateMapper)
    // The view model gets the machine's whole state flow. NorteTixStateMapper narrows each global
    // state to the debug view state.
    return NorteTixStoreImpl(stateFlow = state, mapper = stateMapper)
  }
}
