/*
 * Binds the negative feedback dialog layout and forwards its two buttons to a FeedbackViewModel
 * scoped to the host activity. Submit reports the feedback, while close dismisses the dialog and
 * then reports that it closed without feedback. The injected factory must be set before the first
 * click resolves the view model.
 */
package com.jalvivo.obvibex.feedback.screens.feedback

import Eb.BaseBindingFragment
import Jb.PolicyDialogScreen
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvivo.obvibex.feedback.databinding.DialogNegativeFeedbackBinding
import gm.FeedbackViewModel
import gm.FeedbackViewModelFactory
import javax.inject.Inject

internal class NegativeFeedbackDialogFragment : BaseBindingFragment<DialogNegativeFeedbackBinding>(
    inflater = DialogNegativeFeedbackBinding::inflate
), PolicyDialogScreen {

    @Inject
    lateinit var viewModelFactory: FeedbackViewModelFactory

    /**
     * Resolved lazily on first use and scoped to the activity, so other fragments in the same
     * activity asking for FeedbackViewModel get this same instance.
     */
    private val viewModel: FeedbackViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            submitButton.setOnClickListener { viewModel.onSubmittedFeedback() }
            // Dismisses first, then reports; only this close path tells the view model that no
            // feedback was given.
            close.setOnClickListener {
                dismiss()
                viewModel.onClosedWithoutFeedback()
            }
        }
    }

    companion object {
        const val requestCode = 0
    }
}
