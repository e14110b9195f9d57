/*
 * Runs a bottom sheet for a request to remove all personal data. A lazily built view model exposes
 * a request state flow, which drives the content, and takes button events. A dismiss helper is
 * rebuilt from the current state and handles cancel and OK clicks. It also gets a callback that
 * notifies the parent fragment through RequestBottomSheetDismiss.
 */
package com.jalvivo.obvibex.personaldata.screens.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeBottomSheetFragment
import javax.inject.Inject
import kotlin.lazy
import app.personaldata.di.PersonalDataFactory
import app.personaldata.di.RemoveAllDialogViewModel as RemovePersonalDataRequestViewModel

internal class RemovePersonalDataRequestBottomSheet : ComposeBottomSheetFragment() {

    @Inject
    lateinit var presenter: PersonalDataFactory

    /**
     * The view model is created on first use. The presenter must already be injected by then, or
     * the lateinit read throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, presenter)[RemovePersonalDataRequestViewModel::class.java]
    }

    override val content: @Composable () -> Unit get() {
        return {
            // Until the flow emits, the sheet renders as RequestState.Initial.
            val requestState by viewModel.requestStateFlow
                .collectAsState(initial = RequestState.Initial())
            // The helper is rebuilt on each recomposition, so it sees the current forbidden-error
            // flag. requireParentFragment throws if the sheet has no parent fragment. If the
            // parent does not implement RequestBottomSheetDismiss, the as? cast yields null and
            // nothing is called.
            val dismissDetector = RemovePersonalDataRequestBottomSheetDismiss(
                isForbiddenError = requestState is RequestState.ForbiddenError,
                onCancelButtonClick = { viewModel.sendEvent(OnCancelButtonClick) },
                onOkButtonClick = { viewModel.sendEvent(OnOkButtonClick) },
                dismiss = {
                    (requireParentFragment() as? RequestBottomSheetDismiss)?.removeCompletedOrForbidden()
                },
            )
            // Resend goes straight to the view model, bypassing the helper. Dismissing the sheet
            // counts as cancel in the Initial state and as OK in any other state.
            RemovePersonalDataRequestBottomSheetContent(
                requestState = requestState,
                onCancelRequestWhenInitialClick = {
                    dismissDetector.onCancelButtonClick()
                },
                onCancelRequestWhenFinishedClick = {
                    dismissDetector.onOkButtonClick()
                },
                onResendRequestClick = {
                    viewModel.sendEvent(OnResendButtonClick)
                },
                onDismiss = {
                    when (requestState) {
                        is RequestState.Initial -> dismissDetector.onCancelButtonClick()
                        else -> dismissDetector.onOkButtonClick()
                    }
                },
            )
        }
    }
}
