package com.jalvivo.obvibex.permission.screen.modal

import android.content.DialogInterface
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeBottomSheetFragment
import app.permission.PermissionRationaleViewModel
import app.permission.RelateViewModelFactory
import app.wiring.ModalContent

class PermissionRationaleModalFragment : ComposeBottomSheetFragment() {

    lateinit var viewModelFactory: RelateViewModelFactory

    /**
     * The lambda runs only on first access, so viewModelFactory must be injected before then.
     */
    val viewModel by viewModels<PermissionRationaleViewModel> { viewModelFactory }

    // Dialog content as a tracked composable lambda.
    override fun dialogContent(): ComposableLambda =
        composableLambdaInstance(-1828509634, true, ModalContent(this))

    /**
     * Called on cancel (back press, outside touch), not on a plain dismiss(), so only cancellation
     * reaches viewModel.onCancel().
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onCancel()
    }
}
