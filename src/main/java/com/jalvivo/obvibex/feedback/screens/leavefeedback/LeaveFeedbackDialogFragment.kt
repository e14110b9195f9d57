/*
 * Shows the leave-feedback flow as a transparent bottom sheet. A store created for the nav-arg
 * source maps global state into view state. The content collects that state and renders
 * LeaveFeedbackDialog with the current step, writing step changes back into the store's stepState.
 * Cancelling by swipe or back is routed to the current view state's backClicked for that step, and
 * the sheet opens fully expanded.
 */
package com.jalvivo.obvibex.feedback.screens.leavefeedback

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeBottomSheetFragment
import app.feedback.viewstate.LeaveFeedbackDialog
import app.feedback.viewstate.LeaveFeedbackDialogFragmentArgs
import com.jalvivo.workoutme.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import actions.invoke
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Provider

internal class LeaveFeedbackDialogFragment : ComposeBottomSheetFragment() {

    @Inject
    lateinit var storeFactory: LeaveFeedbackStore.LeaveFeedbackStoreFactory

    /**
     * The factory lambda reads storeFactory and navArgs only when viewModel is first accessed, so
     * declaring navArgs after it is harmless.
     */
    val viewModel: LeaveFeedbackStore by viewModels(factoryProducer = { SimpleViewModelProviderFactory(Provider { storeFactory.create(navArgs.source) }) })
    val navArgs: LeaveFeedbackDialogFragmentArgs by navArgs()

    override fun getTheme() = R.style.BottomSheetOverlay_Transparent

    override val content: @Composable () -> Unit get() = {
        val viewState by viewModel.stateFlow.collectAsState()
        LeaveFeedbackDialog(viewState, viewModel.step) { viewModel.stepState.value = it }
    }

    // Handle BottomSheet's swipe down or back button pressed event as back button
    override fun onCancel(dialog: DialogInterface) {
        // Reads the view state and step current at the moment of cancel, so back handling matches
        // what the user sees.
        lifecycleScope.launch { viewModel.stateFlow.value.backClicked(viewModel.step) }
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.apply {
                // With the collapsed state skipped, the sheet opens fully and a downward drag
                // hides it instead of leaving it half shown.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
    }
}
