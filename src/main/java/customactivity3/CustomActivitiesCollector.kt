package customactivity3

import healthmetrics.CustomActivityAction
import kotlinx.coroutines.flow.FlowCollector
import result.Result

class CustomActivitiesCollector<T>(private val middleware: CustomActivityActionHandler) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        val dispatcher = middleware.actionDispatcher
        // Each emitted Result becomes one dispatched action; a failure is dispatched as Failed
        // rather than thrown into the flow.
        when (value) {
            is Result.Success -> dispatcher.dispatch(CustomActivityAction.Loaded(value.data))
            is Result.Failure -> dispatcher.dispatch(CustomActivityAction.Failed(value.error))
        }
    }
}
