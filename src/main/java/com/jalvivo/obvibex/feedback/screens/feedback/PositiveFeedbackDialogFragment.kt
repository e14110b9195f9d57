/*
 * Binds the positive feedback dialog layout and forwards its actions to a FeedbackViewModel scoped
 * to the host activity, which other fragments in that activity can share. Submit reports the
 * feedback, and cancelling the dialog calls cancel on the view model. The close button only
 * dismisses the dialog.
 */
package com.jalvivo.obvibex.feedback.screens.feedback

import Eb.BaseBindingFragment
import Jb.PolicyDialogScreen
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvivo.obvibex.feedback.databinding.DialogPositiveFeedbackBinding
import gm.FeedbackViewModel
import gm.FeedbackViewModelFactory
import javax.inject.Inject

internal class PositiveFeedbackDialogFragment : BaseBindingFragment<DialogPositiveFeedbackBinding>(
    inflater = DialogPositiveFeedbackBinding::inflate
), PolicyDialogScreen {

    @Inject
    lateinit var viewModelFactory: FeedbackViewModelFactory

    private val viewModel: FeedbackViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            submitButton.setOnClickListener { viewModel.onSubmittedFeedback() }
            // Dismisses only; unlike the negative dialog, this button sends nothing to the view
            // model.
            close.setOnClickListener { dismiss() }
        }
    }

    /**
     * Cancelling the dialog reaches the view model through cancel(), which the close button does
     * not call.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.cancel()
    }

    companion object {
        const val requestCode = 0
    }
}
