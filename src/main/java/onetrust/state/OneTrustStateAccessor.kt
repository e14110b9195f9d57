package onetrust.state

import app.chat.factory.GlobalState

import kotlinx.coroutines.flow.StateFlow

/**
 * Data class equality delegates to the stateFlow's own equals.
 */
data class OneTrustStateAccessor(
  val stateFlow: StateFlow<GlobalState>,
)
