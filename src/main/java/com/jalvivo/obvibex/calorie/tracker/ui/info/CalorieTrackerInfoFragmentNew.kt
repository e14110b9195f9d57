/*
 * Shows the calorie tracker info screen in a fragment. An injected store factory builds the
 * selector view model, and the Compose content renders the state its flow currently holds.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.calorie.info.CalorieTrackerInfoScreenNew
import app.calorie.info.CalorieTrackerInfoSelector
import app.calorie.info.CalorieTrackerInfoStoreFactory
import common.viewmodel.SimpleViewModelProviderFactory
import app.compose2.ComposeFragment
import javax.inject.Inject

class CalorieTrackerInfoFragmentNew : ComposeFragment(true) {

    @Inject lateinit var storeFactory: CalorieTrackerInfoStoreFactory

    /**
     * The delegate is lazy, so storeFactory must be injected before content is first composed.
     */
    private val viewModel: CalorieTrackerInfoSelector by viewModels {
        SimpleViewModelProviderFactory(storeFactory)
    }

    override val content: @Composable () -> Unit
        get() = {
            CalorieTrackerInfoScreenNew(viewModel.stateFlow.collectAsState().value)
        }
}
