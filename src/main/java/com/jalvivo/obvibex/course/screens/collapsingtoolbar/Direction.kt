package com.jalvivo.obvibex.course.screens.collapsingtoolbar

/**
 * Where the toolbar settles after a fling: EXPAND animates the offset to 0, COLLAPSE to
 * maxCollapseOffset (see animateToDirection).
 */
internal enum class Direction {
    EXPAND,
    COLLAPSE,
}
