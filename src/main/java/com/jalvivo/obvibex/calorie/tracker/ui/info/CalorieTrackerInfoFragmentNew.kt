package com.jalvivo.obvibex.calorie.tracker.ui.info

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.calorie.info.CalorieTrackerInfoComposable
import app.calorie.info.CalorieTrackerInfoSelector
import app.calorie.info.CalorieTrackerInfoStoreFactory
import calorieinfo.CalorieTrackerInfoViewModelFactory
import app.compose2.ComposeFragment
import javax.inject.Inject

class CalorieTrackerInfoFragmentNew : ComposeFragment(true) {

    @Inject lateinit var storeFactory: CalorieTrackerInfoStoreFactory

    /**
     * Lazy: the factory lambda runs on first access, so storeFactory must be injected before
     * content is composed, or the lateinit read throws.
     */
    private val viewModel: CalorieTrackerInfoSelector by viewModels {
        CalorieTrackerInfoViewModelFactory(this, storeFactory)
    }

    override val content: @Composable () -> Unit
        get() = {
            CalorieTrackerInfoComposable(viewModel)
        }
}
