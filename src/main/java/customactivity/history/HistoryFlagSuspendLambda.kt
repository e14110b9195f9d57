package customactivity.history

import healthmetrics.Load

internal class HistoryFlagSuspendLambda(
    private val mapper: HistoryViewStateMapper,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Requests a reload through the mapper's dispatcher without forcing it.
        mapper.actionDispatcher.dispatch(Load(forceReload = false))
    }
}
