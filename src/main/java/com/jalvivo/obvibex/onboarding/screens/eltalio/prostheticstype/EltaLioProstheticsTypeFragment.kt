/*
 * Shows the prosthetics type onboarding screen by passing an EltaLioProstheticsTypeViewModel,
 * built by an injected factory, straight to the composable, which reads its state itself.
 */
package com.jalvivo.obvibex.onboarding.screens.eltalio.prostheticstype

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose2.ComposeFragment
import javax.inject.Inject
import common.viewmodel.SimpleViewModelProviderFactory
import onboarding.prosthetics.EltaLioProstheticsTypeScreen
import onboarding.prosthetics.EltaLioProstheticsTypeViewModel
import onboarding.prosthetics.EltaLioProstheticsTypeViewModel_Factory

class EltaLioProstheticsTypeFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: EltaLioProstheticsTypeViewModel_Factory
    /**
     * Lazy: the injected viewModelFactory is first used on first access, and the resulting view
     * model is kept across configuration changes.
     */
    private val viewModel by viewModels<EltaLioProstheticsTypeViewModel> {
        SimpleViewModelProviderFactory(viewModelFactory)
    }

    override val content: @Composable () -> Unit get() = {
        EltaLioProstheticsTypeScreen(viewModel)
    }
}
