/*
 * Fills a lazy list with a single item whose composable body is a WorkerListItem built from the
 * given coroutine scope and view state.
 */
package debugpanel.workerinterval2

import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListScope

class DebugPanelContent(
    val scope: CoroutineScope,
    val state: WorkerIntervalViewState,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = ComposableLambdaImpl(906064169, true, WorkerListItem(scope, state)))
    }
}
