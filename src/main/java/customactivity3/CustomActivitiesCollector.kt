/*
 * Turns each Result from a flow into a state action sent through the handler's actionDispatcher: a
 * success's data, cast to a list of CustomActivity, becomes Loaded, and a failure's error becomes
 * Failed.
 */
package customactivity3

import healthmetrics.CustomActivityAction
import kotlinx.coroutines.flow.FlowCollector
import usecase.Result
import healthmetrics.Failed
import healthmetrics.Loaded
import app.health.model.CustomActivity

class CustomActivitiesCollector<T>(private val middleware: CustomActivityActionHandler) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // The dispatcher is read from the handler on every emit instead of once at construction.
        val dispatcher = middleware.actionDispatcher
        when (value) {
            is Result.Success -> dispatcher.dispatch(Loaded(value.data as List<CustomActivity>))
            is Result.Failure -> dispatcher.dispatch(Failed(value.error))
        }
    }
}
