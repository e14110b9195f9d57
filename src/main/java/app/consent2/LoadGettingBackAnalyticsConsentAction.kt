package app.consent2

import kotlin.coroutines.Continuation
import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class LoadGettingBackAnalyticsConsentAction(
    private val mapper: WithdrawRecoveryAnalyticsConsentViewStateMapper,
) : suspend () -> Unit {

    // The form the view state lambda builds it in: the mapper and the compiled lambda's unused
    // continuation.
    constructor(mapper: WithdrawRecoveryAnalyticsConsentViewStateMapper, completion: Continuation<Unit>?) : this(mapper)

    /**
     * Reports the withdraw screen as viewed for the GETTING_BACK_ANALYTICS consent type. It only
     * dispatches.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(ConsentType.GETTING_BACK_ANALYTICS))
    }
}
