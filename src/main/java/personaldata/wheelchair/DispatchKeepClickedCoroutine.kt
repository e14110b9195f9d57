/*
 * Suspend callback that sends a KeepConsentClicked action for the WHEELCHAIR consent type through
 * the dispatcher its mapper holds, each time it runs.
 */
package personaldata.wheelchair

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

public class DispatchKeepClickedCoroutine(
    public val mapper: WithdrawWheelchairConsentViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            action = ConsentAction.KeepConsentClicked(
                consentType = ConsentType.WHEELCHAIR,
            ),
        )
    }
}
