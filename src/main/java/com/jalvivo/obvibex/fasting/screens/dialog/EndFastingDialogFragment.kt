/*
 * Shows an end-fasting confirmation dialog. Only the button reports the choice to the fasting view
 * model shared across the navigation graph. Both the image and the text just close the dialog,
 * without telling the view model.
 */
package com.jalvivo.obvibex.fasting.screens.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import base.BaseBindingFragment
import com.jalvivo.obvibex.fasting.R
import com.jalvivo.obvibex.fasting.databinding.EndFastDialogBinding
import javax.inject.Inject
import policy.PolicyDialogScreen
import viewmodel.FastingViewModel
import viewmodel.FastingViewModelFactory

class EndFastingDialogFragment :
    BaseBindingFragment<EndFastDialogBinding>(EndFastDialogBinding::inflate),
    PolicyDialogScreen {

    @Inject
    lateinit var factory: FastingViewModelFactory

    // Shared with the other fasting screens through the fasting navigation graph.
    private val viewModel: FastingViewModel by navGraphViewModels(R.id.fasting_nav_graph) { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            button.setOnClickListener {
                viewModel.onEndFastingClick()
            }
            imageView.setOnClickListener {
                dismiss()
            }
            textView.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {

        const val NO_VALUE = 0
    }
}
