package onetrust.state

import qg2.p

/**
 * Suspend wrapper over the stateFlow; its result type is that of p.
 */
internal suspend fun OneTrustStateAccessor.collectState() = stateFlow.p()
