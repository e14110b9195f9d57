/*
 * Shows RemindersContent as this fragment's Compose content. The view model is built on first
 * access by calling get() on screenState, so that lateinit field must be set beforehand.
 */
package com.jalvivo.obvibex.reminders.screens.reminders

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import app.reminders.screen.RemindersViewModel
import app.reminders.screen.RemindersViewModelFactory

class RemindersFragment : ComposeFragment() {

    lateinit var screenState: RemindersViewModelFactory

    val viewModel: RemindersViewModel by viewModels { SimpleViewModelProviderFactory { screenState.get() } }

    override val content: @Composable () -> Unit get() =
        { RemindersContent(this) }
}
