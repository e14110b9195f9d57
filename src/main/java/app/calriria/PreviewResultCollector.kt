/*
 * Maps each workout-estimate result collected from a flow to an action: Success dispatches Loaded
 * with the estimate, and Failure dispatches Error with its error.
 */
package app.calriria

import app.collections.WorkoutAction
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import usecase.Result
import kotlinx.coroutines.flow.FlowCollector

class PreviewResultCollector<T>(
    private val middleware: CaltaTixMiddlewareImpl,
) : FlowCollector<Result<WorkoutEstimate>> {
    /**
     * There is no else branch, so Result must be sealed with these two cases for the when to
     * compile.
     */
    override suspend fun emit(value: Result<WorkoutEstimate>) = when (value) {
        is Result.Success -> middleware.actionDispatcher
            .dispatch(WorkoutAction.Loaded(value.value))
        is Result.Failure -> middleware.actionDispatcher
            .dispatch(WorkoutAction.Error(value.error))
    }
}
