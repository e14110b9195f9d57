package com.jalvivo.obvibex.cbt.screens.article.page

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

// After a short delay, scrolls the list by the anchor position minus half the screen height plus the extra offset.
internal suspend fun scrollToAnchor(
    anchorOffset: MutableState<Dp>,
    screenHeight: Float,
    extraOffset: Float,
    listState: LazyListState,
) {
    // The anchor is read after the delay. For example, anchor 600, screen 800 and extra 350 give a
    // scroll of 550.
    delay(750L)
    listState.animateScrollBy(anchorOffset.value.value - screenHeight / 2 + extraOffset)
}
