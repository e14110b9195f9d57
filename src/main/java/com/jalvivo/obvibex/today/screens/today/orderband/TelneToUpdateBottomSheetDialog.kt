/*
 * Shows an update bottom sheet that the user cannot dismiss. The sheet is built from the
 * isSubscribed navigation argument and a view model from the injected factory. Back presses,
 * outside taps and swipes are blocked by the Compose back handler, the dialog flag and the
 * fragment flag. The sheet is expanded when it is shown.
 */
package com.jalvivo.obvibex.today.screens.today.orderband

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.compose2.ComposeBottomSheetFragment
import javax.inject.Inject
import app.telneto.orderband.BottomSheetExpandListener
import app.telneto.orderband.TelneToOrderBandViewModel
import orderband.TelneToOrderBandViewModelFactory
import orderband.TelneToUpdateBottomSheetArgs
import orderband.TelneToUpdateContent

class TelneToUpdateBottomSheetDialog : ComposeBottomSheetFragment() {
    private val args by navArgs<TelneToUpdateBottomSheetArgs>()
    @Inject
    lateinit var factory: TelneToOrderBandViewModelFactory
    /**
     * The injected factory is used as-is as the ViewModelProvider.Factory.
     */
    private val viewModel by viewModels<TelneToOrderBandViewModel> { factory }

    override val content: @Composable () -> Unit get() = {
        BackHandler(true) {}
        TelneToUpdateContent(args.isSubscribed, viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)

        // The cast assumes the superclass creates a BottomSheetDialog; any other dialog type
        // throws here.
        dialog.setOnShowListener(BottomSheetExpandListener(dialog as BottomSheetDialog))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DialogFragment applies its own cancelable flag to the dialog, so without this the
        // setting made in onCreateDialog could be reset.
        isCancelable = false
    }
}
