/*
 * Builds a MeasuredPage for each measured index from layout settings fixed at construction, namely
 * alignment, reverseLayout, scroll flag, padding and content size, plus the values given per call.
 * constraints and itemProvider are only handed to the LazyLayoutMeasurePolicy base.
 */
package app.ui.modifier

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import app.lazylayout.LazyLayoutPinnableItem
import androidx.compose.ui.Alignment

internal class PageMeasurePolicy(
    constraints: Constraints,
    private val reverseLayout: Boolean,
    itemProvider: LazyLayoutItemProvider,
    private val measureScope: LazyLayoutMeasureScope,
    private val pageCount: Int,
    private val spacing: Int,
    private val horizontalAlignment: Alignment.Horizontal,
    private val verticalAlignment: Alignment.Vertical,
    private val userScrollEnabled: Boolean,
    private val beforeContentPadding: Int,
    private val afterContentPadding: Int,
    private val contentSize: Long,
    private val pagesProvider: PageListState
) : LazyLayoutMeasurePolicy(constraints, reverseLayout, itemProvider, measureScope) {

    override fun measurePage(
        index: Int,
        key: Any,
        contentType: Any?,
        placeables: List<Placeable>,
        constraintsOffset: Long
    ): MeasuredPage {
        // Spacing follows every page except the last, so the final page gets no trailing gap. With
        // pageCount 3 and spacing 8, pages 0 and 1 get 8 and page 2 gets 0.
        val after = if (index == pageCount - 1) 0 else spacing
        // Read from pagesProvider on each call rather than kept in the policy.
        val pinnedItem: LazyLayoutPinnableItem<MeasuredPage> = pagesProvider.pinnableItem
        // layoutDirection comes from the subcompose scope, and constraintsOffset is passed on as
        // the page's constraints.
        return MeasuredPage(
            index = index,
            placeables = placeables,
            reverseLayout = reverseLayout,
            horizontalAlignment = horizontalAlignment,
            verticalAlignment = verticalAlignment,
            layoutDirection = measureScope.subcomposeScope.layoutDirection,
            userScrollEnabled = userScrollEnabled,
            beforeContentPadding = beforeContentPadding,
            afterContentPadding = afterContentPadding,
            spacing = after,
            contentSize = contentSize,
            key = key,
            contentType = contentType,
            pinnedItem = pinnedItem,
            constraints = constraintsOffset
        )
    }
}
