/*
 * Renders WorkoutCompletedScreen with a WorkoutCompletedStateStore that viewModels creates through
 * the injected factory and keeps in the fragment's scope across configuration changes.
 */
package com.jalvivo.obvibex.trainings.screens.workout.completed

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.trainings.completed.WorkoutCompletedScreen
import app.trainings.completed.WorkoutCompletedStateStore
import app.trainings.completed.WorkoutCompletedStoreProvider as WorkoutCompletedStateStoreFactory
import common.viewmodel.SimpleViewModelProviderFactory
import androidx.compose.runtime.Composable
import javax.inject.Inject

internal class WorkoutCompletedFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: WorkoutCompletedStateStoreFactory

    val viewModel by viewModels<WorkoutCompletedStateStore> { SimpleViewModelProviderFactory(viewModelFactory) }

    /**
     * The store is created on first composition, so the factory must be injected before this
     * content runs.
     */
    override val content: @Composable () -> Unit get() = { WorkoutCompletedScreen(viewModel) }
}
