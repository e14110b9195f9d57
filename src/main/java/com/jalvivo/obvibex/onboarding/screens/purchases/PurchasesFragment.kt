/*
 * Hosts the purchases screen in a Compose-based fragment, whose view model comes from an injected
 * provider through a factory.
 */
package com.jalvivo.obvibex.onboarding.screens.purchases

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import composeui.BaseComposeFragment
import javax.inject.Inject
import javax.inject.Provider
import purchasesscreen.PurchasesViewModel
import viewmodels.ViewModelFactory

class PurchasesFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<PurchasesViewModel>
    /**
     * The lazy delegate reads viewModelProvider only on first access, which happens when the
     * content lambda runs, so injection must finish first.
     */
    private val viewModel by viewModels<PurchasesViewModel> { ViewModelFactory(viewModelProvider) }

    override fun content(): @Composable () -> Unit = {
        PurchasesContent(viewModel)
    }
}
