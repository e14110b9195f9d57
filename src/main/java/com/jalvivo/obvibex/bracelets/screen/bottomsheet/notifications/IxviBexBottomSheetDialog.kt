package com.jalvivo.obvibex.bracelets.screen.bottomsheet.notifications

import android.content.DialogInterface
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import ixvibex.IxviBexContent
import bracelets.notifications.ui.IxviBexViewModel
import ixvibex.IxviBexViewModelFactory
import app.compose2.ComposeBottomSheetFragment
import javax.inject.Inject

/**
 * A [ComposeBottomSheetFragment] to display the Band Notifications sheet
 */
class IxviBexBottomSheetDialog : ComposeBottomSheetFragment() {
    override fun content(): ComposableLambda =
        composableLambdaInstance(-184850015, true, IxviBexContent(this))

    /**
     * Resolved lazily on first read, so the injected factory must be set before anything touches
     * viewModel.
     */
    private val viewModel by viewModels<IxviBexViewModel> { factory }

    @Inject
    lateinit var factory: IxviBexViewModelFactory

    /**
     * Back press and taps outside the sheet both cancel the dialog; the view model is told either
     * way.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.backOrOutsideClicked()
    }
}
