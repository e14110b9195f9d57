/*
 * Shows a Compose bottom sheet built from this fragment and keeps public members for that content
 * to use: a view model created lazily from the injected factory, a permission manager, and a
 * launcher that starts an activity and takes its result.
 */
package com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import bracelet.permissions.BatterySaverPermissionCallback as BatterySaverBottomSheetDialogPermissionCallback
import bracelet.permissions.BatterySaverViewModel
import batterysaver.BatterySaverViewModelFactory
import common.viewmodel.SimpleViewModelProviderFactory
import app.compose2.ComposeBottomSheetFragment
import javax.inject.Inject
import app.permissions.PermissionManager

class BatterySaverBottomSheetDialog : ComposeBottomSheetFragment() {

    @Inject
    lateinit var factory: BatterySaverViewModelFactory

    override val content: @Composable () -> Unit
        get() = { BatterySaverSheetContent(this) }

    val viewModel by viewModels<BatterySaverViewModel> { SimpleViewModelProviderFactory(factory) }

    @Inject
    lateinit var batteryHelper: PermissionManager

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires; each result goes to a callback
     * that holds this fragment.
     */
    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BatterySaverBottomSheetDialogPermissionCallback(this),
    )
}
