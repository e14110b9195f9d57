package com.jalvivo.obvibex.bracelets.screen.welcome

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.internal.ComposableLambda
import contracts.BluetoothEnableContract
import contracts.LocationEnableContract
import javax.inject.Inject
import app.location3.LocationSettingsChecker
import app.permissions.PermissionManager
import app.di.context.AnalyticsTracker
import challenge.ui.WelcomeScreen
import bracelets.welcome.ConnectBandResultHandler
import bracelets.welcome.PermissionResultHandler
import bracelets.welcome.ViewModelFactoryProvider
import bracelets.welcome.WelcomeBraceletsViewModel
import bracelets.welcome.WelcomeViewModelFactory

internal class WelcomeBraceletsFragment : ComposeFragment() {

    /**
     * These stay unset until injection runs; reading any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var factory: WelcomeViewModelFactory
    @Inject internal lateinit var resources: PermissionManager
    @Inject internal lateinit var analytics: LocationSettingsChecker
    @Inject internal lateinit var bluetoothHelper: AnalyticsTracker

    private val viewModel by viewModels<WelcomeBraceletsViewModel>(factoryProducer = ViewModelFactoryProvider(this))
    /**
     * Both launchers are registered during construction because AndroidX allows registration only
     * before the fragment is STARTED; registering later throws IllegalStateException.
     */
    private val permissionLauncher = registerForActivityResult(LocationEnableContract(), PermissionResultHandler(this))
    private val settingsLauncher = registerForActivityResult(BluetoothEnableContract(), ConnectBandResultHandler(this))

    /**
     * Rebuilt on every read, with WelcomeScreen bound to this fragment.
     */
    override val content: ComposableLambda
        get() = ComposableLambda(-378315155, true, WelcomeScreen(this))
}
