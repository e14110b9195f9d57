package com.jalvivo.obvibex.presentation.view.main

import com.jalvivo.workoutme.R

/**
 * The main screen's tabs that other screens open it on, each with the id of its bottom navigation
 * item.
 */
enum class MainTab(val itemId: Int) {
    TAB_PROGRAMS(R.id.action_workouts),
    TAB_FOOD(R.id.action_food),
    TAB_PROFILE(R.id.action_profile)
}
