/*
 * Hosts the macros edit screen. It hands the ViewStateFlow view model itself to MacrosEditContent
 * instead of a collected state value.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.macros.edit

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.calorie.macros3.MacrosEditContent
import app.calorie.macros3.MacrosEditViewStateFactory
import app.calorie.macros3.ViewStateFlow

class CalorieTrackerMacrosEditFragmentNew : ComposeFragment() {

    @Inject lateinit var viewStateFactory: MacrosEditViewStateFactory

    /** The view model provider ViewModelFactoryProvider reads: the injected factory. */
    val viewModelProvider: MacrosEditViewStateFactory get() = viewStateFactory

    override val content: @Composable () -> Unit
        get() = {
            MacrosEditContent(viewModel)
        }

    private val viewModel: ViewStateFlow by viewModels {
        // The injected factory is invoked with this fragment to get the provider factory. It must
        // be injected before content is composed.
        viewStateFactory(this)
    }

}
