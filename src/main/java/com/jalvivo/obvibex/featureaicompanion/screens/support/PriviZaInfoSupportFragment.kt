/*
 * Shows the companion support screen in Compose by building a PriviZaInfoSupportStore from the
 * injected StoreFactory and passing it to CompanionScreenContent with null as the second argument.
 */
package com.jalvivo.obvibex.featureaicompanion.screens.support

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import javax.inject.Inject
import priviza.support.viewstate.PriviZaInfoSupportStore
import priviza.support.viewstate.CompanionScreenContent
import priviza.support.viewstate.StoreFactory
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory

class PriviZaInfoSupportFragment : ComposeFragment() {
    /**
     * The SimpleViewModelProviderFactory wrapper is created lazily on first access, which must
     * come after injection sets viewModelFactory.
     */
    private val viewModel by viewModels<PriviZaInfoSupportStore>(
        factoryProducer = { SimpleViewModelProviderFactory(viewModelFactory) }
    )

    @Inject
    internal lateinit var viewModelFactory: StoreFactory

    override val content: @Composable () -> Unit get() = { CompanionScreenContent(viewModel, null) }
}
