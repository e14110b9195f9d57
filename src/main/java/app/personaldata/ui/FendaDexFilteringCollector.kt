/*
 * Decorates a downstream flow collector and decides for each emitted value whether to pass it on
 * unchanged or drop it.
 */
package app.personaldata.ui

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import kotlinx.coroutines.flow.FlowCollector

public class FendaDexFilteringCollector<T>(
    private val downstream: FlowCollector<T>
): FlowCollector<T> {
    // Forwards only the states whose feature focus has finished loading.
    override suspend fun emit(value: T) {
        // A value that is null or not a GlobalState makes this cast throw, so it is never silently
        // dropped.
        val globalState = value as GlobalState
        if (resolveFendaDexState(globalState) is FocusLoadState.LoadedFocusState) {
            downstream.emit(value)
        }
    }
}
