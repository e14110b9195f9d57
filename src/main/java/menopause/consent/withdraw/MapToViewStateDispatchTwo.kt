/*
 * Suspend callable that dispatches WithdrawConsentClicked for its consent type on each invocation,
 * through the holder's dispatcher; it keeps no state between calls.
 */
package menopause.consent.withdraw

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class MapToViewStateDispatchTwo(
    private val actionHolder: ConsentActionHolder,
    private val consentType: ConsentType
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        actionHolder.actionDispatcher.dispatch(ConsentAction.WithdrawConsentClicked(consentType))
    }
}
