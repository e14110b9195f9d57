/*
 * Builds the negative-feedback dialog from its own layout and passes its close and leave-feedback
 * taps to a FeedbackViewModel scoped to the host activity, so every fragment in that activity
 * shares the same instance.
 */
package com.jalvivo.obvibex.feedback.feedback

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvivo.obvibex.common.base.BaseDialogFragment
import com.jalvivo.obvibex.common.injection.utils.Injectable
import com.jalvivo.obvibex.common.injection.viewmodel.ProviderViewModelFactory
import com.jalvivo.obvibex.feedback.FeedbackViewModel
import com.jalvivo.obvibex.feedback.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.dialog_negative_feedback.*

public class NegativeFeedbackDialogFragment : BaseDialogFragment(), Injectable
{
  // The factory lambda runs on first access, so viewModelProvider must already be injected by
  // then.
  private val viewModel: FeedbackViewModel by activityViewModels { ProviderViewModelFactory(viewModelProvider) }
  
  @Inject
  public lateinit var viewModelProvider: Provider<FeedbackViewModel>
  
  @SuppressLint(value = ["InflateParams"])
  override fun onCreateDialog(savedViewState: Bundle?): Dialog
  {
    // Inflated with no parent because the dialog has no container yet, which is why InflateParams
    // is suppressed.
    dialogView = LayoutInflater.from(requireActivity())
        .inflate(R.layout.dialog_negative_feedback, null, false)
    return createDialog(dialogView)
  }
  
  public override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit
  {
    // Both taps only forward to the view model, which decides what follows.
    ivCloseIcon.setOnClickListener { viewModel.closeDialog() }
    btnLeaveFeedback.setOnClickListener { viewModel.leaveFeedback() }
  }
}
