/*
 * Shows the alarm-permission Compose screen, passing it a WithdrawConsentViewModel built by the
 * injected factory.
 */
package com.jalvivo.obvibex.fasting.screens

import alarms.WithdrawConsentViewModel
import alarms.WithdrawConsentViewModelFactory
import androidx.compose.runtime.Composable
import androidx.navigation.navGraphViewModels
import base.BaseComposeFragment
import javax.inject.Inject

class AllowAlarmsPermissionFragment : BaseComposeFragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy delegate calls this
     * factory at that point.
     */
    @Inject
    lateinit var factory: WithdrawConsentViewModelFactory

    // Scoped to the navigation graph's back stack entry
    private val viewModel: WithdrawConsentViewModel by navGraphViewModels(2131362854) {
        factory
    }

    override fun composeContent(): @Composable () -> Unit = {
        AllowAlarmsPermissionScreen(viewModel = viewModel)
    }

}
