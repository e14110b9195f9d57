/*
 * Draws a toolbar whose height and background color move between the expanded and collapsed looks
 * according to collapseProgress. The expanded content is measured in a full-width box, and its
 * height is written once into the shared MutableState. The collapsed content is pinned to the
 * bottom and measured by ToolbarOffsetUpdater, which also sets maxCollapseOffset. Until both
 * heights are known, the outer box wraps its content; after that it takes the interpolated height.
 * This composable never writes currentHeightOffset, so progress changes only when that value in
 * the state changes.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import app.theme.colorsLocal as LocalColors

/**
 * Collapsing toolbar is composable where 2 contents are drawn: the expanded toolbar content and collapsed
 * toolbar content. The toolbar height and background color follow [CollapsingToolbarState.collapseProgress].
 *
 * Create and remember [CollapsingToolbarState] and put CollapsingToolbar on top of your content
 */
@Composable
internal fun CollapsingToolbar(
    modifier: Modifier,
    state: MutableState<CollapsingToolbarState>,
    containerColor: Color = LocalColors.current.backgroundLower2,
    contentColor: Color = LocalColors.current.collapsedToolbarBackground,
    expandedContent: @Composable (MutableState<CollapsingToolbarState>) -> Unit,
    collapsedContent: @Composable (MutableState<CollapsingToolbarState>) -> Unit
) {
    val density = LocalDensity.current
    // This is 0 while maxCollapseOffset is still unset, and 1 once currentHeightOffset reaches
    // maxCollapseOffset.
    val collapseProgress = state.value.collapseProgress
    // With a 120dp expanded height, a 56dp collapsed height and progress 0.5, the toolbar is 88dp
    // tall.
    val toolbarHeight = lerp(
        state.value.expandedToolbarHeight,
        state.value.collapsedToolbarHeight,
        collapseProgress
    )

    // The background animates toward a color mixed from the two colors by the same progress.
    Box(
        modifier = modifier
            .then(
                // Heights are not measured yet, so the toolbar wraps its content
                if (state.value.expandedToolbarHeight == 0.dp &&
                    state.value.collapsedToolbarHeight == 0.dp
                ) {
                    Modifier.wrapContentHeight()
                } else {
                    // If only the expanded height is known, progress is still 0, so this equals
                    // the expanded height.
                    Modifier.height(toolbarHeight)
                }
            )
            .background(
                color = animateColorAsState(
                    lerp(containerColor, contentColor, collapseProgress)
                ).value,
                shape = RectangleShape
            )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    if (state.value.expandedToolbarHeight == 0.dp) {
                        // The height is written only while the stored value is zero, so the first
                        // measurement sticks and later resizes of the expanded content are
                        // ignored.
                        state.value = state.value.copy(
                            expandedToolbarHeight = with(density) { coordinates.size.height.toDp() }
                        )
                    }
                }
        ) {
            expandedContent(state)
        }
        Box(
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .fillMaxWidth()
                .wrapContentHeight()
                .onGloballyPositioned(
                    remember(state, density) {
                        // The updater is remembered per state and density, so recompositions reuse
                        // one instance.
                        ToolbarOffsetUpdater(
                            density = density,
                            state = state
                        )
                    }
                )
        ) {
            collapsedContent(state)
        }
    }
}
