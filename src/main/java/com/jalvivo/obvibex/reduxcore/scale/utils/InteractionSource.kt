package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * How a body metric was chosen: a card tap, a tab or a swipe.
 */
enum class InteractionSource {
    CARD,
    TAB,
    SWIPE,
}
