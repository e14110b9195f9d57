package com.jalvivo.obvibex.bracelets.screen.bottomsheet.notifications

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import bracelets.notifications.ui.AllowClickedCoroutine
import bracelets.notifications.ui.IxviBexBottomSheetDialogViewModel
import bracelets.notifications.ui.IxviBexDialog
import bracelets.notifications.ui.MaybeLaterClickedCoroutine
import app.compose2.ComposeBottomSheetFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * A [ComposeBottomSheetFragment] to display the Band Notifications sheet
 */
class IxviBexBottomSheetDialog : ComposeBottomSheetFragment() {
    override val content: @Composable () -> Unit
        get() = {
            // Each button sends its action and dismisses at once, without waiting for the dispatch.
            IxviBexDialog(
                onAllowClick = {
                    viewModel.viewModelScope.launch { viewModel.AllowClickedCoroutine() }
                    dismiss()
                },
                onDismissClick = {
                    viewModel.viewModelScope.launch { viewModel.MaybeLaterClickedCoroutine() }
                    dismiss()
                },
            )
        }

    /**
     * Resolved lazily on first read, so the injected provider must be set before anything touches
     * viewModel.
     */
    private val viewModel by viewModels<IxviBexBottomSheetDialogViewModel> { SimpleViewModelProviderFactory(viewModelProvider) }

    @Inject
    lateinit var viewModelProvider: Provider<IxviBexBottomSheetDialogViewModel>

    /**
     * Back press and taps outside the sheet both cancel the dialog; the view model is told either
     * way.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.backOrOutsideClicked()
    }
}
