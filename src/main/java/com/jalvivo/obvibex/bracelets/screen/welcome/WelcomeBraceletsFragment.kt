/*
 * Hosts the bracelet welcome screen as a fragment that holds injected helpers, a lazily made view
 * model and two activity-result launchers, and passes itself to the screen.
 */
package com.jalvivo.obvibex.bracelets.screen.welcome

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.Composable
import contracts.BluetoothEnableContract
import contracts.LocationEnableContract
import javax.inject.Inject
import app.location3.LocationSettingsChecker
import app.permissions.PermissionManager
import device.BluetoothHelper as AnalyticsTracker
import bracelets.welcome.WelcomeScreen
import bracelets.welcome.ConnectBandResultHandler
import bracelets.welcome.PermissionResultHandler
import bracelets.welcome.ViewModelFactoryProvider
import bracelets.welcome.WelcomeBraceletsViewModel
import bracelets.welcome.WelcomeViewModelFactory

internal class WelcomeBraceletsFragment : ComposeFragment() {

    @Inject internal lateinit var viewModelProvider: WelcomeViewModelFactory
    @Inject internal lateinit var permissionManager: PermissionManager
    @Inject internal lateinit var locationHelper: LocationSettingsChecker
    @Inject internal lateinit var bluetoothHelper: AnalyticsTracker

    /**
     * Built on first read with a factory producer made from this fragment.
     */
    val viewModel by viewModels<WelcomeBraceletsViewModel>(factoryProducer = ViewModelFactoryProvider(this))
    /**
     * Registered as a property initializer, because the activity result API needs registration
     * before the fragment is created; results go to PermissionResultHandler.
     */
    internal val permissionLauncher = registerForActivityResult(LocationEnableContract(), PermissionResultHandler(this))
    /**
     * Registered at construction for the same reason; results of the Bluetooth enable contract go
     * to ConnectBandResultHandler.
     */
    internal val settingsLauncher = registerForActivityResult(BluetoothEnableContract(), ConnectBandResultHandler(this))

    override val content: @Composable () -> Unit
        get() = { WelcomeScreen(this) }
}
