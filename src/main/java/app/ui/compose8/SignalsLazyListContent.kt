/*
 * Emits one lazy list item per section of a loaded signals state, with SignalsIndexLookup
 * supplying content types and SignalsListItemRenderer drawing each item.
 */
package app.ui.compose8

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope

class SignalsLazyListContent(
    val state: SignalsSelectorViewState.Loaded,
    val lazyDependencies: CoroutineScope,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val sections = state.sections
        // With a null key, the lazy list keys each item by its position in sections.
        lazyListScope.items(
            count = sections.size,
            key = null,
            contentType = SignalsIndexLookup(sections),
            itemContent = SignalsListItemRenderer(
                sections = sections,
                lazyDependencies = lazyDependencies,
                state = state
            )
        )
    }
}
