/*
 * Adapts CycleCurrentDay into a lazy list item. The item scope is ignored, and the state and
 * coroutine scope are passed straight through.
 */
package dalnolor.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

internal class CyclePhaseListItem(
    private val state: DalnoLorDebugViewState,
    private val coroutineScope: CoroutineScope,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        CycleCurrentDay(state, coroutineScope)
    }
}
