/*
 * Shows the recovery type onboarding screen, passing a RecoveryViewStateStore from an injected
 * factory directly to the composable.
 */
package com.jalvivo.obvibex.onboarding.screens.eltalio.recovery

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose2.ComposeFragment
import javax.inject.Inject
import onboarding.recovery.RecoveryViewStateStore
import onboarding.recovery.RecoveryViewStateStoreFactory
import onboarding.recovery.EltaLioRecoveryTypeScreen
import common.viewmodel.SimpleViewModelProviderFactory

class EltaLioRecoveryTypeFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: RecoveryViewStateStoreFactory
    private val viewModel by viewModels<RecoveryViewStateStore> {
        // get() runs only when no retained store exists, so the factory is used once per store
        // lifetime rather than on every recomposition.
        SimpleViewModelProviderFactory { viewModelFactory.get() }
    }

    override val content: @Composable () -> Unit get() = {
        EltaLioRecoveryTypeScreen(viewModel)
    }
}
