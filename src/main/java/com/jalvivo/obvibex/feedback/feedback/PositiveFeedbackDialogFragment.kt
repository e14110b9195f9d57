/*
 * Builds the positive-feedback dialog from its layout and sends its close and rate-us taps to the
 * activity-scoped FeedbackViewModel, so the dialog itself keeps no state.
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
import kotlinx.android.synthetic.main.dialog_positive_feedback.*

public class PositiveFeedbackDialogFragment : BaseDialogFragment(), Injectable
{
  // The lookup goes through the activity's ViewModel store, and the factory reads
  // viewModelProvider, so injection must finish before the first access.
  private val viewModel: FeedbackViewModel by activityViewModels { ProviderViewModelFactory(viewModelProvider) }
  
  @Inject
  public lateinit var viewModelProvider: Provider<FeedbackViewModel>
  
  // Lint's InflateParams warning is suppressed because a dialog view has no parent to inflate
  // against.
  @SuppressLint(value = ["InflateParams"])
  override fun onCreateDialog(savedViewState: Bundle?): Dialog
  {
    // The view is stored in the inherited dialogView field before createDialog wraps it.
    dialogView = LayoutInflater.from(requireActivity())
        .inflate(R.layout.dialog_positive_feedback, null, false)
    return createDialog(dialogView)
  }
  
  public override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit
  {
    // Closing tracks a "close" event for the current source before dismissing
    ivCloseIcon.setOnClickListener { viewModel.closePositiveFeedback() }
    // Dismisses, tracks a "positive" event for the current source, then opens rating
    btnRateUs.setOnClickListener { viewModel.rateUsFromPositiveFeedback() }
  }
}
