/*
 * Measures a lazy list that may have several lanes. It turns state, orientation and content
 * padding into a LazyMeasureContext, then reconciles the saved scroll position with the current
 * items by re-finding the first index by key and resizing the per-lane indices and offsets to the
 * context's lane count. measureItems lays out from those starting points with the pending scroll,
 * and the result is handed to state.applyMeasureResult before being returned.
 */
package ui.layout.lazy

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.MeasureResult
import app.lazylayout.KeyIndexLookup
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import app.lazylayout.LazyMeasurePolicy
import app.lazylayout.MeasurementObserver
import app.lazylayout.RequiredItems
import checks.ScrollConstraints
import constraints.Constraints
import constraints.ConstraintsFunctions
import density.DensityHandle
import padding.PaddingModifiers
import padding.PaddingValues2
import prefetch.PrefetchCounter
import snapshot.StateSnapshot

internal class LazyListMeasurePolicy(
    val state: LazyMeasureState,
    val orientation: Orientation,
    val itemsProvider: LazyMeasurer,
    val itemProviderLambda: () -> ItemsProvider,
    val contentPadding: PaddingValues2,
    val spacing: Float,
    val density: DensityHandle,
    val prefetchCounter: PrefetchCounter,
) : LazyMeasurePolicy {

    override fun measure(scope: LazyLayoutMeasureScope, constraints: Long): MeasureResult {
        val measureScope = scope.subcomposeScope
        val bottom = contentPadding.bottom
        val top = contentPadding.top
        // The trigger is passed to MeasurementObserver.read; its value is not used anywhere else
        // in this method.
        MeasurementObserver.read(state.remeasureTrigger)
        val lookaheadActive = state.hasLookahead || measureScope.h1()
        ScrollConstraints.check(constraints, orientation)
        val itemSizes = itemsProvider.measure(scope, constraints)
        val isVertical = orientation == Orientation.Vertical
        val itemProvider = itemProviderLambda.invoke()
        val layoutDirection = measureScope.layoutDirection

        // Main-axis padding before the content is top when vertical and the layout-direction-aware
        // start padding when horizontal; afterPadding and crossAxisPadding pick the matching
        // sides.
        val beforePadding = when (orientation) {
            Orientation.Vertical -> top
            Orientation.Horizontal -> PaddingModifiers.startPadding(contentPadding, layoutDirection)
        }

        val beforePaddingPx = measureScope.o1(beforePadding)
        val afterPadding = when (orientation) {
            Orientation.Vertical -> bottom
            Orientation.Horizontal -> PaddingModifiers.endPadding(contentPadding, layoutDirection)
        }

        val afterPaddingPx = measureScope.o1(afterPadding)
        val crossAxisPadding = when (orientation) {
            Orientation.Vertical -> PaddingModifiers.startPadding(contentPadding, layoutDirection)
            Orientation.Horizontal -> top
        }

        val crossAxisPaddingPx = measureScope.o1(crossAxisPadding)
        // e.g. maxHeight 1000 with beforePaddingPx 16 and afterPaddingPx 24 leaves 960. In
        // contentOffset the low half is masked so a negative value cannot sign-extend into the
        // high half.
        val mainAxisAvailableSize =
            (if (isVertical) Constraints.maxHeight(constraints) else Constraints.maxWidth(constraints)) -
                beforePaddingPx - afterPaddingPx

        // Packed as (x << 32 | y)
        val contentOffset = if (isVertical) {
            (crossAxisPaddingPx.toLong() shl 32) or (beforePaddingPx.toLong() and 0xFFFFFFFF)
        } else {
            (beforePaddingPx.toLong() shl 32) or (crossAxisPaddingPx.toLong() and 0xFFFFFFFF)
        }

        // Both totals are used only to narrow the incoming constraints into childConstraints.
        val horizontalPadding =
            measureScope.o1(
                PaddingModifiers.startPadding(contentPadding, measureScope.layoutDirection) +
                        PaddingModifiers.endPadding(contentPadding, measureScope.layoutDirection)
            )
        val verticalPadding = measureScope.o1(bottom + top)

        val requiredItems: List<Int> =
            RequiredItems.indices(itemProvider, state.pinnedItems, state.beyondBoundsInfo)
        val childConstraints = Constraints.copy(
            ConstraintsFunctions.constrainWidth(horizontalPadding, constraints),
            0,
            ConstraintsFunctions.constrainHeight(verticalPadding, constraints),
            0,
            10,
            constraints
        )

        val spacingPx = measureScope.o1(spacing)
        // Unlike lookaheadActive, this ignores state.hasLookahead; the scroll amount chosen below
        // depends on the two differing.
        val isLookingAhead = measureScope.h1()
        val previousResult = state.previousResult

        val context = LazyMeasureContext(
            state,
            requiredItems,
            itemProvider,
            itemSizes,
            childConstraints,
            isVertical,
            scope,
            mainAxisAvailableSize,
            contentOffset,
            beforePaddingPx,
            afterPaddingPx,
            spacingPx,
            density,
            lookaheadActive,
            previousResult,
            prefetchCounter
        )

        val scrollPosition = state.scrollPosition
        var indices = scrollPosition.indices
        val lastKnownKey = scrollPosition.lastKnownKey
        // Re-finds the first item by lastKnownKey, starting from the saved first lane index, or 0
        // when no lane index is saved.
        val newIndex = KeyIndexLookup.findIndex(indices.getOrNull(0) ?: 0, itemProvider, lastKnownKey)
        // Lanes are refilled only when the found index is not already among them; e.g. saved [4,
        // 5] with the key now at 7 refills starting at 7.
        if (!indices.contains(newIndex)) {
            scrollPosition.nearestRange.update(newIndex)
            // Refill the lane indices without recording state reads
            val snapshot = StateSnapshot.Companion.current()
            val readObserver = snapshot?.readObserver()
            val entered = StateSnapshot.Companion.enterWithoutObservation(snapshot)
            // The exit runs in finally so the snapshot's read observer is restored even if
            // fillIndices throws.
            try {
                indices = scrollPosition.fillIndices(newIndex, indices.size)
            } finally {
                StateSnapshot.Companion.exitWithoutObservation(snapshot, entered, readObserver)
            }
            scrollPosition.indices = indices
            val firstIndex = ScrollPosition.firstIndex(indices)
            scrollPosition.indexState.setIntValue(firstIndex)
        }

        var offsets = scrollPosition.offsets
        val laneCount = context.laneCount
        // On a lane-count change, laneInfo is reset and every lane's index is recorded again;
        // saved entries that are not -1 are kept.
        if (indices.size != laneCount) {
            val laneInfo = context.laneInfo
            laneInfo.reset()
            val newIndices = IntArray(laneCount)
            for (lane in 0 until laneCount) {
                // A missing or -1 entry becomes 0 for lane 0, otherwise one past the largest
                // earlier lane; e.g. [4, 5] grown to three lanes becomes [4, 5, 6].
                val itemIndex = if (lane < indices.size && indices[lane] != -1) {
                    indices[lane]
                } else if (lane == 0) {
                    0
                } else {
                    // Continue after the largest index of the lanes before this one
                    maxInRange(newIndices, (0L shl 32) or (lane.toLong() and 0xFFFFFFFF)) + 1
                }
                newIndices[lane] = itemIndex
                laneInfo.setLane(itemIndex, lane)
            }
            indices = newIndices
        }
        // Offsets are resized independently: a new lane copies the previous lane's offset, so [12]
        // grown to three lanes becomes [12, 12, 12].
        if (offsets.size != laneCount) {
            val newOffsets = IntArray(laneCount)
            for (lane in 0 until laneCount) {
                newOffsets[lane] = if (lane < offsets.size) {
                    offsets[lane]
                } else if (lane == 0) {
                    0
                } else {
                    newOffsets[lane - 1]
                }
            }
            offsets = newOffsets
        }

        // Uses scrollDelta when state has lookahead but this pass is not looking ahead, otherwise
        // scrollToBeConsumed, rounded to the nearest int.
        val result = measureItems(
            context,
            Math.round(
                if (!isLookingAhead && state.hasLookahead) state.scrollDelta.getFloatValue()
                else state.scrollToBeConsumed
            ),
            indices,
            offsets,
            true
        )
        state.applyMeasureResult(result, measureScope.h1(), false)
        return result
    }
}
