/*
 * Suspend callback that reports a WithdrawConsentScreenViewed action for the WHEELCHAIR consent
 * type. It reads the dispatcher from its mapper on every invocation.
 */
package personaldata.wheelchair

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

public class DispatchScreenViewedCoroutine(
    public val mapper: WithdrawWheelchairConsentViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            action = ConsentAction.WithdrawConsentScreenViewed(
                consentType = ConsentType.WHEELCHAIR,
            ),
        )
    }
}
