/*
 * Wraps the flow of OneTrustState values that collectState reads.
 */
package onetrust.state

import kotlinx.coroutines.flow.Flow

data class OneTrustStateAccessor(
  val stateFlow: Flow<OneTrustState>,
)
