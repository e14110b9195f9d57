/*
 * Suspend callback that, when invoked, dispatches SelectActivityClicked with the History source
 * through the mapper's action dispatcher.
 */
package customactivity.history

import com.jalvivo.obvibex.reduxcore.healthmetrics.customactivity.SelectActivitySource
import healthmetrics.CustomActivityAction

internal class HistorySourceSuspendLambda(
    private val mapper: HistoryViewStateMapper,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            CustomActivityAction.SelectActivityClicked(
                source = SelectActivitySource.History
            )
        )
    }
}
