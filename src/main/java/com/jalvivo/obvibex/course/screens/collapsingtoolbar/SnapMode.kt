package com.jalvivo.obvibex.course.screens.collapsingtoolbar

/**
 * How the toolbar settles when a scroll or fling ends; with AUTO_SNAP it animates to fully
 * expanded or fully collapsed (see CollapsingToolbarBehavior).
 */
internal enum class SnapMode {
    AUTO_SNAP,
}
