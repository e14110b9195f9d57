/*
 * Turns the view state mapper into a function over the whole GlobalState by first taking its
 * norteTixState part.
 */
package app.nortetix.ui

import app.chat.factory.GlobalState
import braratix.NorteTixState2 as NorteTixState

class NorteTixStateMapper(
  private val mapper: NorteTixDebugViewStateMapper
) : (GlobalState) -> NorteTixDebugViewState {
  override fun invoke(state: GlobalState): NorteTixDebugViewState {
    val norteTixState: NorteTixState = state.norteTixState
    return mapper(norteTixState)
  }
}
