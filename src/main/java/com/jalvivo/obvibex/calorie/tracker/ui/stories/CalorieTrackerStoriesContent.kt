package com.jalvivo.obvibex.calorie.tracker.ui.stories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import calorie.stories.CalorieTrackerStoriesScreen
import calorie.stories.CalorieTrackerStoriesViewModel

/**
 * The calorie tracker stories screen over the view model the provider gives.
 */
@Composable
fun CalorieTrackerStoriesContent(
    viewModelProvider: () -> CalorieTrackerStoriesViewModel,
) {
    val viewModel = remember(viewModelProvider) { viewModelProvider() }
    CalorieTrackerStoriesScreen(viewModel)
}
