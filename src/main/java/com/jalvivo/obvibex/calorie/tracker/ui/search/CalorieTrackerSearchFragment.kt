package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import calorie.search.ui.CalorieTrackerSearchStore
import calorie.search.ui.CalorieTrackerSearchViewStateFactory
import androidx.compose.runtime.internal.ComposableLambda
import app.screens.workout.ViewModelOrToggleLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

class CalorieTrackerSearchFragment : ComposeFragment() {

    lateinit var viewModelFactory: CalorieTrackerSearchViewStateFactory
    /**
     * Resolved lazily by viewModels on first access and kept across configuration changes; the
     * factory producer is consulted only then.
     */
    private val viewModel: CalorieTrackerSearchStore by viewModels(
        factoryProducer = { ViewModelOrToggleLambda(1, this)() as androidx.lifecycle.ViewModelProvider.Factory }
    )

    /** The store's provider, as ViewModelOrToggleLambda's factory takes it: the injected factory. */
    val viewModelProvider: javax.inject.Provider<CalorieTrackerSearchStore> get() = viewModelFactory

    // The compiled form drew this through SwitchLambda's kind 0 (whose other kinds stay out).
    override val content: @Composable () -> Unit get() = {
        SearchScreen(viewModel.viewState.collectAsState().value)
    }
}
