package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock

/**
 * Registers the host's consents load as an unordered state handler (the compiled form ran it
 * through ViewportItemsFinder, a class it shares with list reordering).
 */
class InStateConditionAction(
  private val host: TelneToMibeRio,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
  override fun invoke(builder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
    builder.addUnordered { host.telneToCoachMiddleware.loadConsents() }
  }
}
