/*
 * Hosts the sedentary reminder Compose screen, with a fragment-scoped view model built from the
 * injected provider.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Provider

class BandSedentaryReminderFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<SedentaryReminderViewModel>

    val viewModel by viewModels<SedentaryReminderViewModel> {
        SimpleViewModelProviderFactory(viewModelProvider)
    }

    /**
     * Reading value here makes the content recompose on each new state and passes a plain snapshot
     * rather than a State.
     */
    override val content: @Composable () -> Unit get() = {
        BandSedentaryReminderScreen(viewModel.stateFlow.collectAsState().value)
    }
}
