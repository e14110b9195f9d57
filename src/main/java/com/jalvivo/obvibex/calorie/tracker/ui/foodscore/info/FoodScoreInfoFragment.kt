package com.jalvivo.obvibex.calorie.tracker.ui.foodscore.info

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import foodscoreinfo.FoodScoreInfoScreen
import foodscore.info.FoodScoreInfoViewModel
import middleware.WorkoutRemindersMiddlewareImpl

internal class FoodScoreInfoFragment : ComposeFragment() {
    /**
     * The factory lambda runs only when the view model is first read, so factory must be set
     * before Content runs.
     */
    private val viewModel by viewModels<FoodScoreInfoViewModel> { factory }

    lateinit var factory: WorkoutRemindersMiddlewareImpl

    override val content: @Composable () -> Unit get() = {
        FoodScoreInfoScreen(viewModel)
    }
}
