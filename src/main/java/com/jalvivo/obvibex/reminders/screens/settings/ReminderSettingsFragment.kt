/*
 * Hosts the reminder settings Compose screen inside a Fragment. It obtains the view model through
 * an injected provider, renders its state, and sends user actions back to it.
 */
package com.jalvivo.obvibex.reminders.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import di.ViewModelHost

import javax.inject.Provider

import remindermodels.ReminderSettingsViewState

import remindersettings.ReminderSettingsScreen
import remindersettings.ReminderSettingsStateFlow
import remindersettings.ReminderSettingsViewModel

import viewmodel.ViewModelFactory

internal class ReminderSettingsFragment : Fragment(), ViewModelHost {

    /**
     * Must be assigned before the view is created, because the composition reads viewModel;
     * otherwise the first access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: Provider<ReminderSettingsViewModel>

    private val viewModel: ReminderSettingsViewModel by viewModels {
        ViewModelFactory(viewModelProvider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle, so the composition is torn down when the view is
        // destroyed, even while the fragment stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            // Until the flow emits, the screen shows ReminderSettingsViewState.Initial.
            val state = ReminderSettingsStateFlow(viewModel.state)
                .collectAsState(ReminderSettingsViewState.Initial)
            ReminderSettingsScreen(
                state = state,
                onAction = { viewModel.onAction(it) }
            )
        }
    }
}
