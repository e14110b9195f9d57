/*
 * Shows WithdrawConsentScreen inside a fragment, passing it a view model that viewModels creates
 * lazily from viewModelFactory.
 */
package com.jalvivo.obvibex.consents.screen.withdraw

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseComposeFragment
import consents.ConsentArgs

class WithdrawConsentFragment : BaseComposeFragment() {

    /**
     * Must be assigned before viewModel is first read, since that first read uses the factory and
     * an unset lateinit property throws.
     */
    internal lateinit var viewModelFactory: WithdrawConsentViewModel.ViewModelFactory
    private val viewModel: WithdrawConsentViewModel by viewModels { viewModelFactory }

    private val args by navArgs<ConsentArgs>()

    override fun content(): @Composable () -> Unit = {
        WithdrawConsentScreen(viewModel)
    }
}
