package app.consent2

import kotlin.coroutines.Continuation
import app.personaldata.RemovePersonalDataState

class LoadConsentStateAction(
    private val mapper: WithdrawRecoveryAnalyticsConsentViewStateMapper,
) : suspend () -> Unit {

    // The form the view state lambda builds it in: the mapper and the compiled lambda's unused
    // continuation.
    constructor(mapper: WithdrawRecoveryAnalyticsConsentViewStateMapper, completion: Continuation<Unit>?) : this(mapper)

    /**
     * Only dispatches RemovePersonalDataState.BackSelected through the mapper's dispatcher.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
    }
}
