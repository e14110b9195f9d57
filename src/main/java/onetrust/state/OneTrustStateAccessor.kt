package onetrust.state

import app.chat.factory.GlobalState

import qg2.StateFlow

/**
 * Data class equality delegates to the stateFlow's own equals.
 */
internal data class OneTrustStateAccessor(
  val stateFlow: StateFlow<GlobalState>,
)
