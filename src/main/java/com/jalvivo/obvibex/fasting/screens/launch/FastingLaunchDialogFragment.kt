/*
 * Shows an empty dialog whose only job is to start the fasting launch flow, then close itself at
 * once. The view model is built from fastingRouter, so that field must be set before onViewCreated
 * first reads viewModel.
 */
package com.jalvivo.obvibex.fasting.screens.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import common.viewmodel.SimpleViewModelProviderFactory
import fastinglaunch.ActionDispatcherHolder
import fastinglaunch.FastingLaunchViewModel
import kotlinx.coroutines.launch
import app.injection2.Injectable

class FastingLaunchDialogFragment : DialogFragment(), Injectable {

    /**
     * Assigned from outside this class; reading viewModel before it is set makes the lateinit
     * access throw.
     */
    lateinit var fastingRouter: ActionDispatcherHolder

    private val viewModel by viewModels<FastingLaunchViewModel> { SimpleViewModelProviderFactory(fastingRouter) }

    /**
     * Returns a bare View only so that onViewCreated runs; the dialog has no visible content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        View(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the launch flow in the view model's scope, then closes this dialog.
        viewModel.viewModelScope.launch { viewModel.launchFlow() }
        dismiss()
    }

}
