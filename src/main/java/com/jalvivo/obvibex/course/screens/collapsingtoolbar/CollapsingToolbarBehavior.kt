/*
 * Lets a collapsing toolbar take part in Compose nested scrolling by moving currentHeightOffset
 * between maxCollapseOffset and 0. Upward scroll collapses the toolbar before the child sees it,
 * leftover downward scroll expands it after the child, and a fling that ends part-way snaps to one
 * end. In AUTO_SNAP mode, a scroll that moves the toolbar can launch a snap animation in scope,
 * and while autoSnapJob is set all three callbacks pass everything through untouched.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Caps each scroll event's delta to this many pixels, in either direction, before the toolbar
 * applies it.
 */
private const val SCROLLING_VELOCITY_THRESHOLD = 300f
/**
 * Compared with collapseProgress, not with a velocity; the collapse threshold below works out to
 * 0.9.
 */
private const val AUTO_SNAP_VELOCITY_THRESHOLD = 0.1f
private const val AUTO_COLLAPSE_VELOCITY_THRESHOLD = 1 - AUTO_SNAP_VELOCITY_THRESHOLD

internal class CollapsingToolbarBehavior(
    val state: MutableState<CollapsingToolbarState>,
    private val mode: SnapMode,
    private val scope: CoroutineScope
) {

    /**
     * Non-null while an auto-snap animation runs; it is cleared when that animation ends.
     */
    private var autoSnapJob: Job? = null

    val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (autoSnapJob != null) return Offset.Zero

                // Example: an available.y of -500 clamps to -300; from offset -100 with
                // maxCollapseOffset -250, the offset becomes -250 and -150 is reported as
                // consumed, which leaves the rest to the child.
                val consumed = available.y.coerceIn(
                    -SCROLLING_VELOCITY_THRESHOLD, SCROLLING_VELOCITY_THRESHOLD
                )
                if (consumed < 0f) {
                    val oldValue = state.value.currentHeightOffset
                    // coerceIn needs maxCollapseOffset to be at most 0, otherwise it throws.
                    val newValue = (oldValue + consumed).coerceIn(state.value.maxCollapseOffset, 0f)
                    val delta = newValue - oldValue
                    if (delta != 0f) {
                        state.value = state.value.copy(currentHeightOffset = newValue)
                        if (mode == SnapMode.AUTO_SNAP) {
                            // Once collapse progress reaches 0.1, the rest of the collapse is
                            // animated instead of scrolled.
                            if (state.value.collapseProgress >= AUTO_SNAP_VELOCITY_THRESHOLD && this@CollapsingToolbarBehavior.autoSnapJob == null) {
                                this@CollapsingToolbarBehavior.autoSnapJob = scope.launch {
                                    animateToDirection(
                                        Direction.COLLAPSE,
                                        state
                                    )
                                    this@CollapsingToolbarBehavior.autoSnapJob = null
                                }
                            }
                        }
                        return Offset(0f, delta)
                    }
                }
                return Offset.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                if (autoSnapJob != null) return Offset.Zero

                val delta = available.y.coerceIn(
                    -SCROLLING_VELOCITY_THRESHOLD, SCROLLING_VELOCITY_THRESHOLD
                )
                // Only downward scroll that the child left unconsumed expands the toolbar.
                if (delta > 0f) {
                    val oldValue = state.value.currentHeightOffset
                    val newValue = (oldValue + delta).coerceIn(state.value.maxCollapseOffset, 0f)
                    val resultDelta = newValue - oldValue
                    if (resultDelta != 0f) {
                        state.value = state.value.copy(currentHeightOffset = newValue)
                        if (mode == SnapMode.AUTO_SNAP) {
                            // Once progress drops to 0.9 or below, the toolbar animates fully
                            // open.
                            if (state.value.collapseProgress <= AUTO_COLLAPSE_VELOCITY_THRESHOLD && this@CollapsingToolbarBehavior.autoSnapJob == null) {
                                this@CollapsingToolbarBehavior.autoSnapJob = scope.launch {
                                    animateToDirection(
                                        Direction.EXPAND,
                                        state
                                    )
                                    this@CollapsingToolbarBehavior.autoSnapJob = null
                                }
                            }
                        }
                        return Offset(0f, resultDelta)
                    }
                }
                return Offset.Zero
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                if (autoSnapJob != null) return Velocity.Zero

                val collapseFraction = state.value.collapseProgress
                // A toolbar within 1% of fully open or fully closed is left alone. Otherwise
                // progress above 0.1 snaps it closed and anything lower reopens it; for example,
                // 0.3 animates to maxCollapseOffset.
                if (collapseFraction in 0.01f..0.99f) {
                    val targetOffset = if (state.value.collapseProgress > AUTO_SNAP_VELOCITY_THRESHOLD) {
                        state.value.maxCollapseOffset
                    } else {
                        0f
                    }
                    animateToOffset(targetOffset, state)
                }
                // Returns zero, so none of the remaining fling velocity is claimed.
                return Velocity.Zero
            }
        }
}
