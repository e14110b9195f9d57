/*
 * Returns a suspend callback that reports the withdraw consent screen as viewed for cycle data
 * through the mapper's dispatcher.
 */
package syladex

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

fun WithdrawCycleDataLambda1(
    mapper: WithdrawSylaDexViewStateMapper
): suspend () -> Unit = {
    mapper.actionDispatcher.dispatch(
        ConsentAction.WithdrawConsentScreenViewed(ConsentType.CYCLE_DATA)
    )
}
