/*
 * Shows the web reminder screen with the view model's daysLeft and forwards the reminder-reached
 * and skip callbacks to the view model's deeplink event methods.
 */
package com.jalvivo.obvibex.onboarding.screens.webreminder

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ui.BaseComposeFragment
import webreminder.WebReminderScreen
import webreminder.WebReminderViewModel
import webreminderfactory.WebReminderViewModelFactory

internal class WebReminderFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: WebReminderViewModelFactory

    /**
     * Created lazily from the injected factory when the content lambda first reads it, then kept
     * for the fragment's lifetime.
     */
    private val viewModel: WebReminderViewModel by viewModels { viewModelFactory }

    override fun content(): @Composable () -> Unit = {
        WebReminderScreen(
            left = viewModel.daysLeft,
            onDaysReminderReached = { viewModel.fireReminderDeeplinkEvent() },
            onSkipClicked = { viewModel.fireSkipDeeplinkEvent() },
        )
    }
}
