/*
 * Shows the consent onboarding screen: an injected factory builds a ConsentStore from the source
 * navigation argument, and the Compose content renders that store's current state.
 */
package com.jalvivo.obvibex.onboarding.screens.eltalio.consent

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import onboarding.eltalio.consent.ConsentStore
import onboarding.eltalio.consent.ConsentStoreFactory
import onboarding.eltalio.consent.EltaLioConsentFragmentArgs
import javax.inject.Inject
import common.viewmodel.SimpleViewModelProviderFactory
import onboarding.eltalio.consent.EltaLioConsentsScreen

class EltaLioConsentFragment : ComposeFragment() {

    @Inject
    lateinit var factory: ConsentStoreFactory

    internal val navArgs by navArgs<EltaLioConsentFragmentArgs>()

    /**
     * Created lazily on first access, so factory must be injected before content runs; a retained
     * store is reused, so source only matters when the store is first created.
     */
    private val viewModel by viewModels<ConsentStore> { SimpleViewModelProviderFactory { factory.create(navArgs.source) } }

    /**
     * Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
     * screen.
     */
    override val content: @Composable () -> Unit get() = {
        EltaLioConsentsScreen(
            viewState = viewModel.stateFlow.collectAsStateWithLifecycle().value,
        )
    }
}
