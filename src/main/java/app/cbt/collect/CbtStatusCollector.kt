/*
 * Maps each value the chapters flow emits to an action on the loader's dispatcher: a success
 * becomes CbtContentLoaded, and a failure becomes CbtContentLoadingFailed.
 */
package app.cbt.collect

import app.providers3.CbtLoadAction
import com.jalvivo.obvibex.reduxcore.cbt.CbtMode
import kotlinx.coroutines.flow.FlowCollector
import usecase.Result

internal class CbtStatusCollector<T>(
    private val nutritionDuringWar: Boolean,
    private val loader: CbtContentLoader,
) : FlowCollector<T> {
    
    override suspend fun emit(value: T) {
        when (val result = value as Result<*>) {
            is Result.Success -> {
                // The mode is taken from the same flag that built the request, so the loader's
                // later skip check compares like with like.
                val mode = if (nutritionDuringWar) CbtMode.NUTRITION_DURING_WAR else CbtMode.DEFAULT
                @Suppress("UNCHECKED_CAST")
                loader.actionDispatcher.dispatch(CbtLoadAction.CbtContentLoaded(result.value as List<Nothing>, mode))
            }
            is Result.Failure -> {
                loader.actionDispatcher.dispatch(CbtLoadAction.CbtContentLoadingFailed(result.error))
            }
        }
    }
}
