/*
 * Hosts the calorie tracker screen in a Compose fragment. The view model's state flow is collected
 * and passed to CalorieTrackerScreen along with the navigation view source.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.calorie.lambdas.CalorieTrackerFragmentArgs
import app.calorie.lambdas.CalorieTrackerStateStore
import app.calorie.lambdas.CalorieTrackerViewModelFactory
import app.compose2.ComposeFragment

class CalorieTrackerFragment : ComposeFragment() {

    /**
     * Must be assigned before the view model is first read. Otherwise the lazy viewModels lookup
     * fails on an uninitialized lateinit.
     */
    lateinit var viewModelFactory: CalorieTrackerViewModelFactory

    private val navArgs by navArgs<CalorieTrackerFragmentArgs>()

    private val viewModel: CalorieTrackerStateStore by viewModels { viewModelFactory }

    /**
     * collectAsState recomposes the screen on each emitted state.
     */
    override val content: @Composable () -> Unit get() = {
        CalorieTrackerScreen(viewModel.stateFlow.collectAsState().value, navArgs.viewSource)
    }
}
