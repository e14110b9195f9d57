package com.jalvivo.obvibex.trainings.screens.workout.completed

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.trainings.completed.WorkoutCompletedContent
import app.trainings.completed.WorkoutCompletedStateStore
import app.trainings.completed.WorkoutCompletedStateStoreFactory
import androidx.compose.runtime.internal.ComposableLambdaImpl
import javax.inject.Inject

class WorkoutCompletedFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: WorkoutCompletedStateStoreFactory

    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected or the
     * lateinit read throws.
     */
    val viewModel by viewModels<WorkoutCompletedStateStore> { viewModelFactory }

    override fun Content(): ComposableLambdaImpl = ComposableLambdaImpl(1256982666, true, WorkoutCompletedContent(this))
}
