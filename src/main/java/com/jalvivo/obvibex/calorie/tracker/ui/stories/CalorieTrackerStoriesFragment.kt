/*
 * Hosts the calorie tracker stories screen as a Compose fragment. Its content renders
 * CalorieTrackerStoriesContent with a view model provider that is bound to this fragment and
 * created once, on first access.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.stories

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import calorie.stories.CalorieTrackerStoriesViewModelFactory
import calorie.stories.CalorieTrackerStoriesViewModelProvider
import javax.inject.Inject

class CalorieTrackerStoriesFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: CalorieTrackerStoriesViewModelFactory

    private val viewModelProvider by lazy {
        CalorieTrackerStoriesViewModelProvider(fragment = this)
    }

    override val content: @Composable () -> Unit get() = {
        CalorieTrackerStoriesContent(
            viewModelProvider = viewModelProvider
        )
    }
}
