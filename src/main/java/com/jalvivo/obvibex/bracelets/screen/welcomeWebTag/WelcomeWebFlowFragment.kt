/*
 * Shows a Compose screen that renders WelcomeWebFlowScreen with a view model made by router. The
 * fragment also registers two activity-result launchers with their own callbacks, but it holds no
 * state beyond its injected fields.
 */
package com.jalvivo.obvibex.bracelets.screen.welcomeWebTag

import device.BluetoothHelper as AnalyticsTracker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.location3.LocationSettingsChecker
import app.permissions.PermissionManager
import welcome.WelcomeWebFlowScreen
import welcomeweb.BluetoothResultCallback
import welcome.LocationSettingsResultCallback as PermissionResultCallback
import welcome.WelcomeViewModelFactory as WelcomeWebFlowRouter
import welcome.WelcomeBraceletsStoreViewModel as WelcomeWebFlowViewModel

class WelcomeWebFlowFragment : ComposeFragment() {

    lateinit var router: WelcomeWebFlowRouter

    lateinit var navigator: PermissionManager

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var eventTracker: LocationSettingsChecker

    /**
     * Lazy: the factory lambda runs on first read, so router must be assigned before then or the
     * lateinit read throws UninitializedPropertyAccessException.
     */
    val viewModel by viewModels<WelcomeWebFlowViewModel> { router }

    /**
     * Registered in a property initializer, during construction, which meets the Activity Result
     * API rule that registration happen before the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        PermissionResultCallback(this)
    )

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BluetoothResultCallback(this)
    )
    /**
     * The getter returns a new lambda on each read, and each one reads the same cached view model.
     */
    override val content: @Composable () -> Unit
        get() = { WelcomeWebFlowScreen(viewModel) }
}
