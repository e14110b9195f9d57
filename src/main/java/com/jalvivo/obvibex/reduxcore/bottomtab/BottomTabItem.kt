package com.jalvivo.obvibex.reduxcore.bottomtab

/**
 * Bottom bar tabs; ordinal follows declaration order.
 */
enum class BottomTabItem {
    PLAN,
    TRAINING,
    FOOD,
    CHALLENGES,
    COACH,
    PROGRESS,
    MORE,
}
