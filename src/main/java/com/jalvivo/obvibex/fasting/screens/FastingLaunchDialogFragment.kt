/*
 * Reports to a view model that the launch dialog was shown and then dismisses itself at once, so
 * the dialog closes as soon as its view is created.
 */
package com.jalvivo.obvibex.fasting.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.jalvivo.obvibex.fasting.R
import policy.PolicyDialogScreen
import viewmodel.FastingViewModel
import viewmodel.FastingViewModelFactory

class FastingLaunchDialogFragment : DialogFragment(), PolicyDialogScreen {

    lateinit var viewModelFactory: FastingViewModelFactory

    /**
     * Scoped to this dialog rather than the navigation graph, so it is a separate instance from
     * the screen's shared one. viewModelFactory must be set before onViewCreated reads it.
     */
    private val viewModel by viewModels<FastingViewModel>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_fasting_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onLaunchDialogShown()
        dismiss()
    }
}
