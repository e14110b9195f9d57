/*
 * A suspend action that, when invoked, dispatches StartFlow for DalnoLor, with the personal plan
 * as the source, through the factory's dispatcher.
 */
package app.today.soltebex

import com.jalvivo.obvibex.reduxcore.onboarding.model.DalnoLorStartFlowSource
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DalnoLorItemSuspendFunction(
    val factory: SolteBexDalnoLorItemFactory,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        factory.actionDispatcher.dispatch(
            DalnoLorAction.StartFlow(DalnoLorStartFlowSource.PERSONAL_PLAN),
        )
    }
}
