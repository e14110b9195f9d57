/*
 * Wraps the keep-consent dispatch as a suspending function with no arguments, the form the
 * screen's cancel ActionFlow holds.
 */
package app.consent2

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import kotlin.coroutines.Continuation

/**
 * The cancel button: dispatches keeping the GETTING_BACK_ANALYTICS consent.
 */
class WithdrawAnalyticsConsentAction4(
    private val mapper: ConsentActionHolder,
    completion: Continuation<Unit>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Each invoke dispatches once, and nothing here stops repeated clicks.
        mapper.actionDispatcher.dispatch(ConsentAction.KeepConsentClicked(ConsentType.GETTING_BACK_ANALYTICS))
    }
}
