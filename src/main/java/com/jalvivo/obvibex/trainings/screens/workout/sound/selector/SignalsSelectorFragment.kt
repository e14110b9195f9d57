/*
 * Hosts the signals selector screen as a Compose fragment whose view model comes from an injected
 * dedicated factory.
 */
package com.jalvivo.obvibex.trainings.screens.workout.sound.selector

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import base.BaseComposeFragment
import injection.SignalsSelectorViewModelFactory
import javax.inject.Inject
import signalsscreen.SignalsSelectorContent
import signalsviewmodel.SignalsSelectorViewModel

class SignalsSelectorFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: SignalsSelectorViewModelFactory

    /**
     * viewModels is lazy, so the factory lambda reads the lateinit field only on first use;
     * injection must finish before the content runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<SignalsSelectorViewModel>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    override fun createContent(): @Composable () -> Unit = {
        SignalsSelectorContent(viewModel = viewModel)
    }
}
