/*
 * Wraps content in a box that can be dragged upward; released past half its height, it moves to
 * the dismissed anchor and onDismiss is called. The measured height feeds the anchor set, and the
 * anchors key the draggable state, so a size change rebuilds both. A launched effect watches the
 * settled value. On reaching Dismissed, it calls the callback and snaps back to Idle so the box is
 * in place again.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeUpToDismissBox(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // The dismissed anchor sits one content height above the idle one.
    var height by remember { mutableStateOf(0f) }
    // Before the first measurement height is 0, so both anchors sit at 0 and the box cannot move;
    // a box 120 px tall gets Dismissed at -120.
    val anchors = remember(height) {
        DraggableAnchors {
            SwipeDismissState.Idle at 0f
            SwipeDismissState.Dismissed at -height
        }
    }
    // Rebuilt whenever anchors change, which restarts at Idle. With the 0.5 factor, a 120 px box
    // must be dragged more than 60 px up to settle on Dismissed. The zero velocity threshold lets
    // any fling pick the anchor in its direction.
    val dismissState = remember(anchors) {
        AnchoredDraggableState(
            initialValue = SwipeDismissState.Idle,
            anchors = anchors,
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { 0f },
            snapAnimationSpec = spring(),
            decayAnimationSpec = exponentialDecay(),
        )
    }
    LaunchedEffect(dismissState) {
        // collectLatest cancels an unfinished handling when the value changes again.
        snapshotFlow { dismissState.currentValue }
            .collectLatest { state ->
                if (state == SwipeDismissState.Dismissed) {
                    onDismiss()
                    // Snapping back resets the offset to 0, so the content returns to view and can
                    // be dismissed again.
                    dismissState.snapTo(SwipeDismissState.Idle)
                }
            }
    }
    Box(
        modifier = modifier
            .onSizeChanged { height = it.height.toFloat() }
            .offset { IntOffset(0, dismissState.requireOffset().roundToInt()) }
            .anchoredDraggable(dismissState, Orientation.Vertical)
    ) {
        content()
    }
}
