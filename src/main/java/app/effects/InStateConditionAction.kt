package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock

/**
 * Registers a new ViewportItemsFinder for the host as an unordered state handler.
 */
class InStateConditionAction(
  private val host: TelneToMibeRio,
) : (InStateBuilderBlock<GlobalState>) -> Unit {
  override fun invoke(builder: InStateBuilderBlock<GlobalState>) {
    val condition = ViewportItemsFinder(host)
    builder.addUnordered(condition)
  }
}
