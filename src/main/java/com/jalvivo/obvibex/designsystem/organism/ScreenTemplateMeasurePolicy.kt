/*
 * Measures a screen made of three subcomposed slots: a top bar, a bottom bar and content. The bars
 * are measured first so their heights can become the content's padding; where a bar slot emits
 * nothing, the matching edge of contentWindowInsets is used instead. All three are then placed in
 * one layout, content first and the bars over it.
 */
package com.jalvivo.obvibex.designsystem.organism

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Serves as a SubcomposeLayout measure policy, because the class itself is the function type from
 * scope and constraints to a result.
 */
class ScreenTemplateMeasurePolicy(
    val topAppBar: @Composable () -> Unit,
    val bottomBar: @Composable () -> Unit,
    val contentWindowInsets: WindowInsets,
    val content: @Composable (PaddingValues) -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        // Minimums are dropped so each slot may be smaller than the screen, for example a bar need
        // not fill minHeight.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val topAppBarPlaceables = scope.subcompose(ScreenTemplateSlot.TopAppBar, topAppBar)
            .map { it.measure(looseConstraints) }
        // Height of the tallest placeable, or 0 when the slot emits nothing.
        val topAppBarHeight = topAppBarPlaceables.maxByOrNull { it.height }?.height ?: 0
        val bottomBarPlaceables = scope.subcompose(ScreenTemplateSlot.BottomBar, bottomBar)
            .map { it.measure(looseConstraints) }
        val bottomBarHeight = bottomBarPlaceables.maxByOrNull { it.height }?.height ?: 0
        // Content is subcomposed last because its lambda reads the bar placeables and heights. For
        // example, a 168px top bar at density 3 gives 56dp of top padding.
        val contentPlaceables = scope.subcompose(ScreenTemplateSlot.Content) {
            val insets = contentWindowInsets.asPaddingValues(scope)
            val innerPadding = with(scope) {
                PaddingValues(
                    start = insets.calculateStartPadding(layoutDirection),
                    top = if (topAppBarPlaceables.isEmpty()) {
                        insets.calculateTopPadding()
                    } else {
                        topAppBarHeight.toDp()
                    },
                    end = insets.calculateEndPadding(layoutDirection),
                    bottom = if (bottomBarPlaceables.isEmpty()) {
                        insets.calculateBottomPadding()
                    } else {
                        bottomBarHeight.toDp()
                    },
                )
            }
            content(innerPadding)
        }.map { it.measure(looseConstraints) }
        // Unbounded (e.g. inside a vertical scroll): the content's own height.
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else contentPlaceables.maxOfOrNull { it.height } ?: 0
        // Width is always constraints.maxWidth, and every slot is placed at x 0.
        return scope.layout(constraints.maxWidth, height) {
            // Placement order sets the drawing order, so both bars are drawn over the content.
            contentPlaceables.forEach { it.place(0, 0) }
            topAppBarPlaceables.forEach { it.place(0, 0) }
            // Keeps the bottom bar flush with the bottom edge: with a height of 2000 and a 150px
            // bar, it goes at y 1850.
            bottomBarPlaceables.forEach { it.place(0, height - bottomBarHeight) }
        }
    }
}
