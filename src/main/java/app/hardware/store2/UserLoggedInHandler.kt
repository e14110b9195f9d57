/*
 * Wraps the login selection as a function that configure can pass as onStateSelected; it adds a
 * DispatchConnectedAction bound to the given HardwareSideEffects.
 */
package app.hardware.store2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

internal class UserLoggedInHandler(val handler: HardwareSideEffects) :
  Function1<InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>, Unit> {
  override fun invoke(scope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
    scope.addUnordered(HardwareSideEffects.DispatchConnectedAction(handler))
  }
}
