/*
 * Hosts the plan restart confirmation dialog as Compose content backed by a view model from the
 * injected factory. Cancelling the dialog is reported to that view model, so dismissing it counts
 * as a decision on the restart.
 */
package com.jalvivo.obvibex.nortetix.screens.info.modal

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import base.BaseComposeDialogFragment
import dialogscreen.PlanRestartConfirmationModalScreen
import javax.inject.Inject
import planrestart.PlanRestartConfirmationContent
import planrestart.PlanRestartConfirmationViewModel
import restartfactory.ViewModelFactory

internal class PlanRestartConfirmationModalFragment : BaseComposeDialogFragment(),
    PlanRestartConfirmationModalScreen {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is scoped to this dialog fragment, so it is created lazily on first access
     * and survives configuration changes while the dialog exists.
     */
    private val viewModel: PlanRestartConfirmationViewModel by viewModels { viewModelFactory }
    override val content: @Composable () -> Unit
        get() = { PlanRestartConfirmationContent(viewModel) }

    /**
     * Runs when the user dismisses the dialog by back press or outside touch, not when the
     * fragment closes it programmatically.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.cancelRestart()
    }
}
