/*
 * Supplies LazyColumn content that emits one PlanItemContent row per item in the loaded state's
 * item list; an empty list emits no rows.
 */
package soltebex

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class SolteBexListContent(private val state: SolteBexViewState.LoadedState) :
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val items = state.items
        scope.items(
            items = items,
            itemContent = { item -> PlanItemContent(item = item) }
        )
    }
}
