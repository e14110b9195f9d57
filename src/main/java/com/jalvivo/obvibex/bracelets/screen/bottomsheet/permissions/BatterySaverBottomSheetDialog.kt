package com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import braceletpermissions.BatterySaverBottomSheetDialogPermissionCallback
import bracelet.permissions.BatterySaverViewModel
import bracelet.permissions.BatterySaverViewModelFactory
import bracelet.permissions.PermissionComposableLambda
import app.compose2.ComposeBottomSheetFragment
import javax.inject.Inject
import app.permissions.PermissionManager

/**
 * Results from the screen opened through settingsLauncher come back to
 * BatterySaverBottomSheetDialogPermissionCallback.
 */
class BatterySaverBottomSheetDialog : ComposeBottomSheetFragment() {

    @Inject
    lateinit var factory: BatterySaverViewModelFactory

    override fun content(): ComposableLambda =
        composableLambdaInstance(1078196039, true, PermissionComposableLambda(this, 0))

    /**
     * Lazy: reading it before injection fails on the uninitialized lateinit factory.
     */
    val viewModel by viewModels<BatterySaverViewModel> { factory }

    @Inject
    lateinit var batteryHelper: PermissionManager

    /**
     * Registered as a field initializer because AndroidX only accepts registration before the
     * fragment is created; later calls throw.
     */
    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BatterySaverBottomSheetDialogPermissionCallback(this),
    )
}
