/*
 * Shows a delete-confirmation bottom sheet whose Compose content draws the store's current state
 * along with the screen source from the navigation arguments. The store comes from the lazy
 * viewModels delegate, which builds it from viewModelFactory on first access, so that field must
 * be assigned first. Dismissing the sheet goes back through the store: onCancel launches a
 * coroutine that runs the dialogCancelled action from the latest state with the same screen
 * source.
 */
package com.jalvivo.obvibex.feedback.screens.deleteconfirmation

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.jalvivo.workoutme.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.compose2.ComposeBottomSheetFragment
import complaint.ComplaintDeleteConfirmationDialogFragmentArgs
import complaint.ComplaintDeleteConfirmationDialog
import complaint.DeleteConfirmationStore
import complaint.DeleteConfirmationStoreFactory
import common.viewmodel.SimpleViewModelProviderFactory
import kotlinx.coroutines.launch

internal class ComplaintDeleteConfirmationDialogFragment : ComposeBottomSheetFragment() {

    /**
     * Read only when the store is first created; if it is still unset then, lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: DeleteConfirmationStoreFactory

    private val viewModel by viewModels<DeleteConfirmationStore> { SimpleViewModelProviderFactory(viewModelFactory) }

    private val navArgs: ComplaintDeleteConfirmationDialogFragmentArgs by navArgs()

    override fun getTheme() = R.style.BottomSheetOverlay_Transparent

    override fun onCancel(dialog: DialogInterface) {
        lifecycleScope.launch {
            // Takes a one-off snapshot of the state rather than collecting, so the action that
            // runs belongs to whatever state is current at the moment of cancelling.
            viewModel.stateFlow.value.dialogCancelled.action(navArgs.screenSource)
        }
    }

    override fun onStart() {
        super.onStart()
        // Shows the sheet fully expanded and skips the collapsed state
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    /**
     * State is collected only while the lifecycle is at least STARTED, so updates pause when the
     * fragment is stopped.
     */
    override val content: @Composable () -> Unit get() = {
        val viewState by viewModel.stateFlow.collectAsStateWithLifecycle()
        ComplaintDeleteConfirmationDialog(viewState = viewState, screenSource = navArgs.screenSource)
    }
}
