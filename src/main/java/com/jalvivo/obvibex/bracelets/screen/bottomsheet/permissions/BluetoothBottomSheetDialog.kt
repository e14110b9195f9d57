/*
 * Shows a Compose bottom sheet that asks for Bluetooth permissions and for Bluetooth to be
 * switched on. The content and both result callbacks receive this fragment, so they can reach its
 * public view model, launchers and helper. Every view creation asks the view model to retry.
 */
package com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import device.BluetoothHelper
import bracelet.permissions.BluetoothActivityResultCallback
import bracelet.permissions.BluetoothPermissionCallback
import bracelet.permissions.BluetoothRequestViewModel
import bracelet.permissions.BluetoothViewModelFactory
import app.compose2.ComposeBottomSheetFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject

class BluetoothBottomSheetDialog : ComposeBottomSheetFragment() {

    @Inject
    lateinit var factory: BluetoothViewModelFactory

    override val content: @Composable () -> Unit
        get() = { BluetoothSheetContent(this) }

    /**
     * Lazy, so factory must already be injected when this is first read, for example by onRetry in
     * onViewCreated.
     */
    val viewModel by viewModels<BluetoothRequestViewModel> { SimpleViewModelProviderFactory(factory) }

    /**
     * Both launchers are registered in field initializers, before the fragment is created, as the
     * Activity Result API requires.
     */
    val permissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        BluetoothPermissionCallback(this),
    )

    val enableBluetoothLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BluetoothActivityResultCallback(this),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onRetry()
    }

    @Inject
    lateinit var bluetoothHelper: BluetoothHelper

    // Asks the system to turn Bluetooth on unless it is already enabled
    fun requestBluetoothEnable() {
        if (bluetoothHelper.isEnabled()) {
            viewModel.onPermissionsUpdated(false)
        } else {
            // The view model is told once the launch call returns, and the system screen's answer
            // arrives later through BluetoothActivityResultCallback.
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            viewModel.onSettingsClicked()
        }
    }
}
