package com.jalvivo.obvibex.feedback.screens.leavefeedback

import android.content.DialogInterface
import androidx.compose.material.v9_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeBottomSheetFragment
import app.feedback.viewstate.LeaveFeedbackDialogFragmentArgs
import com.jalvivo.workoutme.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import mealplan.home.ViewModelProviderFactory

internal class LeaveFeedbackDialogFragment : ComposeBottomSheetFragment() {

    @Inject
    lateinit var storeFactory: LeaveFeedbackStore.LeaveFeedbackStoreFactory

    /**
     * Built lazily on first access and retained across configuration changes by the fragment's
     * ViewModelStore.
     */
    val viewModel: LeaveFeedbackStore by viewModels(factoryProducer = ViewModelProviderFactory(this, 1))
    val navArgs: LeaveFeedbackDialogFragmentArgs by navArgs()

    override fun getTheme() = R.style.BottomSheetOverlay_Transparent

    override fun getContent(): ComposableLambda = composableLambdaInstance(459284456, true, v9_2(3, this))

    // Handle BottomSheet's swipe down or back button pressed event as back button
    override fun onCancel(dialog: DialogInterface) {
        // Passes the step shown at cancel time, so back handling follows the current step; the
        // launched work is cancelled if the lifecycle ends first.
        lifecycleScope.launch { viewModel.stateFlow.value.backClicked(viewModel.step) }
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.apply {
                // Opens fully expanded on every start, so the sheet never first shows at its
                // collapsed peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
                u()
            }
    }
}
