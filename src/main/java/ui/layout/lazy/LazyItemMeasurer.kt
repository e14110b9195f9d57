/*
 * Measures one lazy-layout item by index: key and content type come from itemProvider, placeables
 * from measurePlaceables in measureScope, and the subclass's createItem builds the result.
 * measureItem keeps the caller's constraints, while measureItemInLanes derives them from
 * spanLayoutInfo's lane sizes and offsets.
 */
package ui.layout.lazy

import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import app.lazylayout.MeasuredItem
import app.lazylayout.MeasuredItemFactory
import constraints.ConstraintErrors
import constraints.ConstraintsFunctions

internal abstract class LazyItemMeasurer(
    val isVertical: Boolean,
    val itemProvider: ItemsProvider,
    val measureScope: LazyLayoutMeasureScope,
    val spanLayoutInfo: ItemSizes
) : MeasuredItemFactory() {

    override fun measureItem(index: Int, lane: Int, span: Int, constraints: Long): MeasuredItem {
        return createItem(
            index,
            lane,
            span,
            itemProvider.getKey(index),
            itemProvider.getContentType(index),
            measurePlaceables(measureScope, index, constraints),
            constraints
        )
    }

    fun measureItemInLanes(index: Int, laneRange: Long): ItemInfo {
        val key = itemProvider.getKey(index)
        val contentType = itemProvider.getContentType(index)

        val laneSizes = spanLayoutInfo.laneSizes
        // The lane range is packed as (firstLane << 32 | endLane)
        val first = (laneRange shr 32).toInt()
        val lastLane = (laneRange and 0xFFFFFFFF).toInt()
        val currentLineIndex = first.coerceAtMost(laneSizes.size - 1)
        // The start lane is clamped to the last lane and the span to the lanes left after it; e.g.
        // with 4 lanes, range (2, 5) gives lane 2 spanning 2 lanes.
        val slotsPerItem = (lastLane - first).coerceAtMost(laneSizes.size - currentLineIndex)

        val size = if (slotsPerItem == 1) {
            laneSizes[currentLineIndex]
        } else {
            val laneOffsets = spanLayoutInfo.laneOffsets
            // A multi-lane item runs from its first lane's offset to the end of its last lane, so
            // the gaps between lanes are included; sizes of 100 at offsets 0, 110, 220, 330 give
            // 330 + 100 - 220 = 210.
            laneOffsets[currentLineIndex + slotsPerItem - 1] + laneSizes[currentLineIndex + slotsPerItem - 1] - laneOffsets[currentLineIndex]
        }

        // A vertical list fixes the item's width to size and leaves height open from 0 to
        // Int.MAX_VALUE; horizontal does the reverse.
        val childConstraints = if (isVertical) {
            if (size < 0) {
                ConstraintErrors.report("width must be >= 0")
            }
            ConstraintsFunctions.create(size, size, 0, Int.MAX_VALUE)
        } else {
            if (size < 0) {
                ConstraintErrors.report("height must be >= 0")
            }
            ConstraintsFunctions.create(0, Int.MAX_VALUE, size, size)
        }

        return createItem(
            index,
            currentLineIndex,
            slotsPerItem,
            key,
            contentType,
            measurePlaceables(measureScope, index, childConstraints),
            childConstraints
        )
    }

    abstract fun createItem(
        index: Int,
        line: Int,
        span: Int,
        key: Any,
        contentType: Any?,
        placeables: List<Placeable>,
        constraints: Long
    ): ItemInfo
}
