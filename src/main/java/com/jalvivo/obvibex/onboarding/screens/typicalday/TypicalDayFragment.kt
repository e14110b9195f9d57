/*
 * Hosts the typical-day screen in a fragment. It builds the screen's view-state object from a
 * factory assigned from outside and passes that object to the composable.
 */
package com.jalvivo.obvibex.onboarding.screens.typicalday

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import onboarding.typicalday.TypicalDayViewStateFactory
import onboarding.typicalday.TypicalDayViewStateFlow
import onboarding.typicalday.TypicalDayScreen
import common.viewmodel.SimpleViewModelProviderFactory

class TypicalDayFragment : ComposeFragment() {
    internal lateinit var viewModelFactory: TypicalDayViewStateFactory
    /**
     * The view-state object is created on first access, and only then is viewModelFactory read, so
     * that field must be set before the content composes.
     */
    private val viewModel: TypicalDayViewStateFlow by viewModels { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit get() = {
        TypicalDayScreen(viewModel = viewModel)
    }
}
