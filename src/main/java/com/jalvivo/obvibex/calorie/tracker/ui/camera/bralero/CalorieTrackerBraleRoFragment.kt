package com.jalvivo.obvibex.calorie.tracker.ui.camera.bralero

import bralero.viewstate.CalorieTrackerBraleRoContent
import bralero.ViewStateStore
import bralero.viewstate.ViewStateStore_Factory
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject

public class CalorieTrackerBraleRoFragment : ComposeFragment() {

    @Inject
    public lateinit var factory: ViewStateStore_Factory

    /**
     * Created lazily on first access, so the factory must be injected before content() reads it.
     * The store is scoped to this fragment.
     */
    private val viewModel: ViewStateStore by viewModels { factory }

    override val content: @Composable () -> Unit get() = {
        CalorieTrackerBraleRoContent(
            viewModel = viewModel,
        )
    }
}
