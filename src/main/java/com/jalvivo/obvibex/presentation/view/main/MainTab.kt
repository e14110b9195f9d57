package com.jalvivo.obvibex.presentation.view.main

/**
 * The main screen's tabs that other screens open it on.
 */
enum class MainTab {
    TAB_PROGRAMS,
    TAB_FOOD,
    TAB_PROFILE
}
