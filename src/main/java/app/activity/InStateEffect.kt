/*
 * Configures an in-state builder block by registering a single LoadFastingEffect, bound to the
 * same store, as an unordered handler.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

class InStateEffect(private val delegate: FastingFlowStore) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
  override fun invoke(inStateBuilder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
    inStateBuilder.addUnordered(LoadFastingEffect(delegate))
  }
}
