/*
 * Shows the permission rationale as a Compose bottom sheet backed by a fragment-scoped view model.
 * The sheet content renders that view model, and cancelling the sheet is reported back to it.
 */
package com.jalvivo.obvibex.permission.screen.modal

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeBottomSheetFragment
import app.permission.PermissionRationaleViewModel
import app.permission.RelateViewModelFactory
import app.permission.PermissionRationaleModalScreen
import common.viewmodel.SimpleViewModelProviderFactory

class PermissionRationaleModalFragment : ComposeBottomSheetFragment() {

    /**
     * This must be assigned before viewModel is first read, or that read throws.
     */
    lateinit var viewModelFactory: RelateViewModelFactory

    /**
     * The factory is used only on first access: viewModelFactory is cast to a Provider, so a
     * failing cast surfaces there.
     */
    val viewModel by viewModels<PermissionRationaleViewModel> { SimpleViewModelProviderFactory(viewModelFactory as javax.inject.Provider<PermissionRationaleViewModel>) }

    // Dialog content as a tracked composable lambda.
    override val content: @Composable () -> Unit get() = { PermissionRationaleModalScreen(viewModel) }

    /**
     * Cancelling the sheet is forwarded to the view model, which is created here if it does not
     * exist yet.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.dispatchDialogCancel()
    }
}
