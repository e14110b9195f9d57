/*
 * Builds a BraceletsStateAccessor over the global state machine that reads the braceletsState
 * slice of each GlobalState. The provider is resolved on every get call, so each call yields a new
 * accessor instance.
 */
package bracelet.injection

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import bracelet.state.BraceletsStateAccessor
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class BraceletsStateAccessorFactory(
  private val globalStateMachineProvider: Provider<GlobalStateMachine>) : Factory<BraceletsStateAccessor<*>> {
  override fun get(): BraceletsStateAccessor<*> =
      BraceletsStateAccessor(globalStateMachineProvider.get()) { state: GlobalState -> state.braceletsState }

  public companion object {
    @JvmStatic
    public fun create(globalStateMachineProvider: DelegateFactory<GlobalStateMachine>):
        BraceletsStateAccessorFactory = BraceletsStateAccessorFactory(globalStateMachineProvider)
  }
}
