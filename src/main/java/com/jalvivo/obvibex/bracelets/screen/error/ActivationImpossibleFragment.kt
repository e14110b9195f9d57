/*
 * Shows the activation-impossible screen, handing the fragment itself to the content and creating
 * the view model through viewModels from the injected identityRepositoryFactory.
 */
package com.jalvivo.obvibex.bracelets.screen.error

import app.intercom.closures.ActivationImpossibleViewModel
import app.intercom.closures.ActivationScreenContent
import app.intercom.closures.IdentityRepositoryFactory
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject

internal class ActivationImpossibleFragment : ComposeFragment(true) {
    /**
     * The factory lambda runs on first access, so identityRepositoryFactory must be injected
     * before content reads impossibleViewModel. Being internal lets same-module code reach it
     * through the fragment.
     */
    internal val impossibleViewModel: ActivationImpossibleViewModel by viewModels {
        SimpleViewModelProviderFactory<ActivationImpossibleViewModel>(identityRepositoryFactory)
    }

    @Inject
    lateinit var identityRepositoryFactory: IdentityRepositoryFactory

    override val content: @Composable () -> Unit get() = {
        ActivationScreenContent(this)
    }
}
