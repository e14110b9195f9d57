/*
 * Shows the alarm permission screen, rendering the latest value collected from the store's
 * stateFlow, so each new state recomposes the screen.
 */
package com.jalvivo.obvibex.fasting.screens.alarms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.navGraphViewModels
import com.jalvivo.workoutme.R
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import fasting.alarms.AllowAlarmsPermissionScreen
import fasting.alarms.AllowAlarmsPermissionStore
import fasting.alarms.AllowAlarmsPermissionStoreFactory

public class AllowAlarmsPermissionFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = { AllowAlarmsPermissionScreen(viewModel.stateFlow.collectAsState().value) }

    /**
     * Passed to SimpleViewModelProviderFactory when the store is first created, so it must be set
     * before content first reads viewModel during composition.
     */
    public lateinit var router: AllowAlarmsPermissionStoreFactory

    // Scoped to the fasting navigation graph so the screens in it share one instance.
    public val viewModel: AllowAlarmsPermissionStore by navGraphViewModels(
        R.id.fasting_graph,
        factoryProducer = { SimpleViewModelProviderFactory(router) }
    )
}
