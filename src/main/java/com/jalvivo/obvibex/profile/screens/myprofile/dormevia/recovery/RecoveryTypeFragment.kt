/*
 * Shows the recovery-type Compose screen inside a fragment, backed by a view model that a simple
 * factory builds from the injected provider. The content lambda reads the view model, so composing
 * it creates the view model.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Provider
import profile.recovery.RecoveryTypeScreen
import profile.recovery.RecoveryTypeViewModel

class RecoveryTypeFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<RecoveryTypeViewModel>
    /**
     * The provider is read lazily on first access, so viewModelProvider must be injected before
     * then.
     */
    val viewModel: RecoveryTypeViewModel by viewModels { SimpleViewModelProviderFactory(viewModelProvider) }

    override val content: @Composable () -> Unit
        get() = { RecoveryTypeScreen(viewModel) }
}
