/*
 * Wraps the withdrawal dispatch as a suspending function with no arguments, the form the withdraw
 * screen's ActionFlow holds.
 */
package app.consent2

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import kotlin.coroutines.Continuation

/**
 * The withdraw button: dispatches the withdrawal of the GETTING_BACK_ANALYTICS consent.
 */
class WithdrawAnalyticsConsentAction3(
    private val mapper: ConsentActionHolder,
    completion: Continuation<Unit>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Each invoke dispatches again, and nothing here stops repeated clicks.
        mapper.actionDispatcher.dispatch(ConsentAction.WithdrawConsentClicked(ConsentType.GETTING_BACK_ANALYTICS))
    }
}
