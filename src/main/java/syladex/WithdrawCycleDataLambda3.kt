/*
 * Returns a suspend callback that dispatches a withdraw-consent click for cycle data through the
 * mapper's action dispatcher.
 */
package syladex

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

fun WithdrawCycleDataLambda3(
    mapper: WithdrawSylaDexViewStateMapper
): suspend () -> Unit = {
    mapper.actionDispatcher.dispatch(
        ConsentAction.WithdrawConsentClicked(
            ConsentType.CYCLE_DATA
        )
    )
}
