/*
 * Animates the toolbar's currentHeightOffset from its present value to a target over a 300 ms
 * linear-out-slow-in tween, writing each frame into the shared state. animateToDirection maps
 * EXPAND to 0 and COLLAPSE to maxCollapseOffset, and both functions suspend until the animation
 * ends.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

private const val ANIMATE_SCROLL_DURATION = 300

internal suspend fun animateToDirection(
    direction: Direction,
    state: MutableState<CollapsingToolbarState>
) {
    val targetValue = when (direction) {
        Direction.EXPAND -> 0f
        Direction.COLLAPSE -> state.value.maxCollapseOffset
    }
    animateToOffset(targetValue, state)
}

internal suspend fun animateToOffset(
    targetValue: Float,
    state: MutableState<CollapsingToolbarState>
) {
    AnimationState(initialValue = state.value.currentHeightOffset).animateTo(
        targetValue = targetValue,
        animationSpec = tween(ANIMATE_SCROLL_DURATION, easing = androidx.compose.animation.core.LinearOutSlowInEasing),
        sequentialAnimation = false,
    ) {
        // Each frame replaces the state with a copy, keeping its other fields.
        state.value = state.value.copy(currentHeightOffset = value)
    }
}
