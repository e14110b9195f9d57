/*
 * An invisible dialog that cannot be cancelled. Once its view exists, it asks its view model to
 * launch the bracelet flow and then dismisses itself. The view model comes from an injected
 * factory and is scoped to the dialog.
 */
package com.jalvivo.obvibex.bracelets.screen.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.injection2.Injectable
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import provider.LaunchBraceletFlowViewModel

class LaunchBraceletFlowDialogFragment : DialogFragment(), Injectable {
    @Inject
    lateinit var presenter: SimpleViewModelProviderFactory<LaunchBraceletFlowViewModel>
    /**
     * With the dialog as owner, the view model lives only as long as this dialog does.
     */
    private val viewModel by viewModels<LaunchBraceletFlowViewModel>(
        ownerProducer = { this }, factoryProducer = { presenter }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Stops back presses and outside taps from closing the dialog before the flow has
        // launched.
        isCancelable = false
        // An empty View, so the dialog has nothing to display.
        return View(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the bracelet flow and closes this placeholder dialog right away.
        viewModel.launchFlow()
        dismiss()
    }
}
