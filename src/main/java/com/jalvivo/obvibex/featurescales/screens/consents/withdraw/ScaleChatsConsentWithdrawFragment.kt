/*
 * Shows the consent withdrawal screen inside a fragment, handing the composable this fragment, the
 * injected navigator and a view model that the injected factory creates when the screen first
 * reads it.
 */
package com.jalvivo.obvibex.featurescales.screens.consents.withdraw

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import consentwithdraw.ScaleChatsConsentWithdrawScreen
import consentwithdraw.ScaleChatsConsentWithdrawViewModel
import fragment.ComposeFragment
import javax.inject.Inject
import navigation.AppNavigator
import withdrawfactory.ScaleChatsConsentWithdrawViewModelFactory

internal class ScaleChatsConsentWithdrawFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: ScaleChatsConsentWithdrawViewModelFactory
    @Inject lateinit var navigator: AppNavigator
    /**
     * The lambda reads viewModelFactory when the view model is first requested, so that field must
     * already be injected by then.
     */
    private val viewModel by viewModels<ScaleChatsConsentWithdrawViewModel>(factoryProducer = { viewModelFactory })

    override fun createContent(): @Composable () -> Unit = {
        ScaleChatsConsentWithdrawScreen(
            fragment = this,
            navigator = navigator,
            viewModel = viewModel,
        )
    }
}
