/*
 * Suspend callback that sends a WithdrawConsentClicked action tagged WHEELCHAIR through the
 * dispatcher its mapper holds. The dispatcher is looked up again on each invocation.
 */
package personaldata.wheelchair

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

public class DispatchWithdrawClickedCoroutine(
    public val mapper: WithdrawWheelchairConsentViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            action = ConsentAction.WithdrawConsentClicked(
                consentType = ConsentType.WHEELCHAIR,
            ),
        )
    }
}
