package com.jalvivo.obvibex.designsystem.molecule.popup

/**
 * The two anchors of SwipeUpToDismissBox: at rest, or swiped up by the content's full height.
 */
enum class SwipeDismissState {
    Idle,
    Dismissed,
}
