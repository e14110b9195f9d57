/*
 * Sends a DailyInsightBackTapped action through the mapper's action dispatcher each time this
 * suspend callback is invoked, with nothing else done.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DailyInsightBackClickedEffect(
    private val mapper: DalnoLorViewStateMapper
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            DalnoLorAction.DailyInsightBackTapped
        )
    }
}
