package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import calorie.search.ui.CalorieTrackerSearchStore
import calorie.search.ui.CalorieTrackerSearchViewStateFactory
import androidx.compose.runtime.internal.ComposableLambda
import app.screens.workout.ViewModelOrToggleLambda
import calorie.search.ui.SwitchLambda

class CalorieTrackerSearchFragment : ComposeFragment() {

    lateinit var viewModelFactory: CalorieTrackerSearchViewStateFactory
    /**
     * Resolved lazily by viewModels on first access and kept across configuration changes; the
     * factory producer is consulted only then.
     */
    private val viewModel: CalorieTrackerSearchStore by viewModels(
        factoryProducer = ViewModelOrToggleLambda(1, this)
    )

    override fun getContent(): ComposableLambda =
        ComposableLambda(-1764689635, true, SwitchLambda(0, this))
}
