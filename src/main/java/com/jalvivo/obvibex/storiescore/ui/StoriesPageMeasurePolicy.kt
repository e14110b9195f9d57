/*
 * Measures a stories page in three subcompositions. The top app bar and buttons bar are measured
 * first, and their tallest heights become top and bottom insets. The page content is then composed
 * in a vertically scrolling AnimatedContent and stretched to the full layout size.
 * LayoutPlacementBlock places all three.
 */
package com.jalvivo.obvibex.storiescore.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class StoriesPageMeasurePolicy<T : Comparable<T>>(
    private val topAppBar: @Composable () -> Unit,
    private val buttonsBar: @Composable () -> Unit,
    private val scrollState: ScrollState,
    private val page: T,
    private val pageContent: @Composable (T, PaddingValues) -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult = with(scope) {
        val layoutWidth = constraints.maxWidth
        // The maximum constraints become the layout's size, so the incoming constraints must be
        // bounded.
        val layoutHeight = constraints.maxHeight
        // Clearing the minimums lets each bar wrap its own height instead of being stretched to
        // the whole screen.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val topAppBarPlaceables = subcompose(StoriesAnimatedContainerSlot.TopAppBar, topAppBar).map { measurable ->
            measurable.measure(looseConstraints)
        }
        val buttonsPlaceables = subcompose(StoriesAnimatedContainerSlot.ButtonsBar, buttonsBar).map { measurable ->
            measurable.measure(looseConstraints)
        }
        // The tallest root sets each height, and a slot that emits nothing gives 0. At density 3,
        // a 168px app bar becomes a 56dp top inset.
        val topAppBarHeight = topAppBarPlaceables.maxOfOrNull { it.height } ?: 0
        val buttonsHeight = buttonsPlaceables.maxOfOrNull { it.height } ?: 0
        // The page content is laid out under both bars and receives their heights as insets.
        val insets = PaddingValues(
            top = topAppBarHeight.toDp(),
            bottom = buttonsHeight.toDp(),
        )
        // single() needs exactly one root, and AnimatedContent provides it. Setting the minimum
        // size to the layout size makes the content box always cover the whole page beneath both
        // bars.
        val pageContentPlaceable = subcompose(StoriesAnimatedContainerSlot.PageContent) {
            AnimatedContent(
                targetState = page,
                modifier = Modifier.verticalScroll(scrollState),
                transitionSpec = { StoriesLambda(0).invoke(this) as ContentTransform },
            ) { targetPage ->
                pageContent(targetPage, insets)
            }
        }.single().measure(looseConstraints.copy(minWidth = layoutWidth, minHeight = layoutHeight))
        layout(
            width = layoutWidth,
            height = layoutHeight,
            placementBlock = LayoutPlacementBlock(
                topAppBarPlaceables = topAppBarPlaceables,
                pageContentPlaceable = pageContentPlaceable,
                buttonsPlaceables = buttonsPlaceables,
                layoutHeight = layoutHeight,
                buttonsHeight = buttonsHeight,
            ),
        )
    }
}
