/*
 * Shows the daily calorie goal screen with edge-to-edge opted out. It renders the
 * CalorieGoalStore's stateFlow value and recomposes as that value changes.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.goal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.calorie.state.CalorieTrackerDailyGoalScreen
import androidx.fragment.app.viewModels
import app.calorie.state.CalorieGoalStore
import app.compose2.ComposeFragment
import goaldependency.DailyGoalDependency

class CalorieTrackerDailyGoalFragmentNew : ComposeFragment(optOutOfEdgeToEdge = true) {

    lateinit var dependency: DailyGoalDependency

    /**
     * The factory is read from dependency only on the first access to store, so dependency must be
     * assigned before then.
     */
    private val store: CalorieGoalStore by viewModels { dependency.calorieTrackerDailyGoalViewModelFactory }

    override val content: @Composable () -> Unit
        get() = { CalorieTrackerDailyGoalScreen(store.stateFlow.collectAsState().value) }
}
