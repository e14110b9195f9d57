/*
 * Shows a Compose bottom sheet for location access. Runtime permission requests and
 * IntentSender-based settings requests each report back to a callback that holds this fragment.
 * The content also receives the fragment, so it can reach the lazily built view model and the
 * injected permission and location-settings helpers.
 */
package com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import bracelet.permissions.LocationBottomSheetDialogViewModel
import bracelet.permissions.LocationPermissionResultCallback
import bracelet.permissions.BatterySaverViewModelFactory as LocationViewModelFactory
import common.viewmodel.SimpleViewModelProviderFactory
import bracelet.permissions.SwitchResultCallback
import app.compose2.ComposeBottomSheetFragment
import javax.inject.Inject
import app.location3.LocationSettingsChecker
import app.permissions.PermissionManager

class LocationBottomSheetDialog : ComposeBottomSheetFragment() {

    @Inject
    lateinit var factory: LocationViewModelFactory

    override val content: @Composable () -> Unit
        get() = { LocationSheetContent(this) }

    val viewModel by viewModels<LocationBottomSheetDialogViewModel> { SimpleViewModelProviderFactory(factory) }

    /**
     * Registered during construction, before the fragment is created, as the Activity Result API
     * requires; the same holds for settingsLauncher below.
     */
    val permissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        LocationPermissionResultCallback(this),
    )

    val settingsLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        SwitchResultCallback(this),
    )

    @Inject
    lateinit var permissionHelper: PermissionManager

    @Inject
    lateinit var locationHelper: LocationSettingsChecker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view reports again; unless the content read
        // viewModel earlier, this is its first read, and factory must be injected by then.
        viewModel.onRationaleShown()
    }
}
