/*
 * Fills a LazyListScope with itemCount picker rows, each drawn by a ServingPickerItemRenderer that
 * maps its index through textProvider modulo itemCount.
 */
package app.ui.numericinput

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Adds scrollable items to a column
 */
class ServingPickerLazyContent(
    private val textProvider: (index: Int) -> String,
    private val state: ServingPickerState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(state.itemCount) {
            ServingPickerItemRenderer(textProvider, state)(it)
        }
    }
}
