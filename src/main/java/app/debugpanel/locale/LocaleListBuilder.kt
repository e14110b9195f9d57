/*
 * Adds the locale rows to a lazy list. It reads availableLocales from the view state once per call
 * and registers one item per entry, each drawn by LocaleItemRenderer.
 */
package app.debugpanel.locale

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class LocaleListBuilder(
    private val viewState: LocaleOverrideViewState,
    private val sheetLayoutScope: ColumnScope,
    private val scope: CoroutineScope,
    private val onLocaleSelected: (String) -> Unit,
    private val localeState: ModalBottomSheetState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val locales = viewState.availableLocales
        val size = locales.size
        val contentType = LocaleItemKeySelector(
            locales = locales
        )
        val itemContent = LocaleItemRenderer(
            locales = locales,
            sheetLayoutScope = sheetLayoutScope,
            scope = scope,
            onLocaleSelected = onLocaleSelected,
            localeState = localeState,
        )
        // With a null key, items are identified by position, and every item gets the same content
        // type from LocaleItemKeySelector. An empty locale list adds no items.
        lazyListScope.items(size, key = null, contentType = contentType, itemContent = itemContent)
    }
}
