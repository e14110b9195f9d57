/*
 * Shows a start-fasting confirmation dialog. Once the view exists, it fills the title from a
 * localized string formatted with the target time passed as a navigation argument. A button tap is
 * forwarded to the fasting view model shared across the graph, and an image tap closes the dialog.
 */
package com.jalvivo.obvibex.fasting.screens.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import base.BaseBindingFragment
import com.jalvivo.obvibex.fasting.R
import com.jalvivo.obvibex.fasting.databinding.StartFastingDialogBinding
import javax.inject.Inject
import locale.LocaleProvider
import navargs.FastingStartedDialogFragmentArgs
import policy.PolicyDialogScreen
import viewmodel.FastingViewModel
import viewmodel.FastingViewModelFactory

class BelneTiaDialogFragment :
    BaseBindingFragment<StartFastingDialogBinding>(StartFastingDialogBinding::inflate),
    PolicyDialogScreen {

    /**
     * Read lazily from the fragment's arguments bundle, so it can only be touched once the
     * fragment holds them.
     */
    private val args: FastingStartedDialogFragmentArgs by navArgs()

    @Inject
    lateinit var localeProvider: LocaleProvider

    @Inject
    lateinit var factory: FastingViewModelFactory

    // Shared with the other fasting screens through the fasting navigation graph.
    private val viewModel: FastingViewModel by navGraphViewModels(R.id.fasting_nav_graph) { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            textView.text = localeProvider.getString(
                R.string.fasting_successful_start_fast_title_1,
                args.fastingTimeToTarget
            )
            button.setOnClickListener { viewModel.onStartFastingConfirmClick() }
            imageView.setOnClickListener { dismiss() }
        }
    }

    companion object {

        const val NO_VALUE = 0
    }
}
