/*
 * Suspend block that, each time it is invoked, dispatches one ScreenViewed action through the
 * mapper's action dispatcher and does nothing else.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

internal class MapToViewState6Action(
    private val mapper: DalnoLorViewStateMapper
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            DalnoLorAction.ScreenViewed
        )
    }


}
