/*
 * Suspends for the flow's first OneTrustState and throws if the flow completes empty.
 */
package onetrust.state

import kotlinx.coroutines.flow.first

suspend fun OneTrustStateAccessor.collectState() = stateFlow.first()
