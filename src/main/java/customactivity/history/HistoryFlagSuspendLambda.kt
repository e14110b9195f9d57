package customactivity.history

import healthmetrics.Load

internal class HistoryFlagSuspendLambda(
    private val mapper: CustomActivityHistoryViewStateMapper,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Requests a reload through the mapper's dispatcher with the loader turned off.
        mapper.actionDispatcher.dispatch(Load(withLoader = false))
    }
}
