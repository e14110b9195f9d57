/*
 * Shows the store welcome screen with a view model made by router. The screen redraws from the
 * view model's screenState flow. Each time the view is created, the fragment calls
 * onBandPreviewClicked on the view model. Two activity-result launchers are registered during
 * construction with separate callbacks.
 */
package com.jalvivo.obvibex.bracelets.screen.welcomeWithStore

import device.BluetoothHelper as AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.connectivity.contract.ConnectivityMonitor
import app.location3.LocationSettingsChecker
import app.permissions.PermissionManager
import app.triggers.TriggerUpdateHandler
import welcome.LocationSettingsResultCallback as PermissionResultCallback
import welcome.WelcomeBraceletsStoreScreen
import welcome.WelcomeBraceletsStoreViewModel
import welcome.WelcomeViewModelFactory

class WelcomeBraceletsStoreFragment : ComposeFragment() {

    lateinit var router: WelcomeViewModelFactory

    lateinit var navigator: ConnectivityMonitor

    lateinit var screenNavigator: PermissionManager

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var eventTracker: LocationSettingsChecker

    /**
     * The first read, in onViewCreated at the latest, runs the router lambda, so the injected
     * factory must be set by then.
     */
    val viewModel by viewModels<WelcomeBraceletsStoreViewModel> { router }

    /**
     * Created in a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        PermissionResultCallback(this)
    )

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TriggerUpdateHandler(this)
    )

    /**
     * collectAsState subscribes while composed, and each new screenState value triggers
     * recomposition with the latest state.
     */
    override val content: @Composable () -> Unit
        get() = {
            WelcomeBraceletsStoreScreen(viewModel.screenState.collectAsState().value, viewModel)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including when the view is recreated after returning
        // from the back stack, not only once per fragment.
        viewModel.onBandPreviewClicked()
    }
}
