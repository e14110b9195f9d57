/*
 * Wraps a state flow so that its collectors see only page states that have finished loading.
 * collect hands the source an inner collector, and that collector forwards matching values
 * downstream.
 */
package app.article.page

import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Passes on only the loaded page states of the wrapped flow.
class FilterIsInstanceFlow(
    val source: StateFlow,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.a.collect(FilterIsInstanceCollector<Any>(collector))
    }

    class FilterIsInstanceCollector<T>(
        val downstream: FlowCollector<Any>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Initial and any other state are dropped without error.
            if (value is ArticlePageState.Loaded) {
                downstream.emit(value)
            }
        }
    }
}
