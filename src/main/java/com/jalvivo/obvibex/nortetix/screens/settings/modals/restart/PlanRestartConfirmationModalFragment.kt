/*
 * A bottom sheet that shows the Compose plan-restart confirmation screen, with its view model
 * built through an injected factory. Both ways of cancelling lead to dispatchDialogCancel: the
 * system cancel path goes through onCancel, and the screen's own cancel action goes through the
 * method reference. The screen also receives dismiss so it can close the sheet itself.
 */
package com.jalvivo.obvibex.nortetix.screens.settings.modals.restart

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.compose2.ComposeBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.restart.modal.PlanRestartConfirmationModalViewModel
import app.restart.modal.PlanRestartConfirmationModalViewModelFactory
import app.restart.modal.screen
import common.viewmodel.SimpleViewModelProviderFactory

class PlanRestartConfirmationModalFragment : ComposeBottomSheetFragment() {

    @Inject
    internal lateinit var viewModelFactory: PlanRestartConfirmationModalViewModelFactory

    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: PlanRestartConfirmationModalViewModel by viewModels {
        SimpleViewModelProviderFactory(viewModelFactory)
    }

    override fun onCancel(dialog: DialogInterface) {
        viewModel.viewModelScope.launch { viewModel.dispatchDialogCancel() }
    }

    override val content: @Composable () -> Unit get() = { screen(viewModel, viewModel::dispatchDialogCancel, ::dismiss) }
}
