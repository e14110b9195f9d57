package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock

/**
 * Registers a new ViewportItemsFinder for the host as an unordered state handler.
 */
class InStateConditionAction(
  private val host: TelneToMibeRio,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
  override fun invoke(builder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
    val condition = ViewportItemsFinder(host)
    builder.addUnordered(condition)
  }
}
