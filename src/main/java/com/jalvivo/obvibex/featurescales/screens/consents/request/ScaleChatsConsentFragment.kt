/*
 * Shows the consent request screen inside a fragment: the injected factory and navigator, plus a
 * view model built on demand, are passed to the composable that the base class renders.
 */
package com.jalvivo.obvibex.featurescales.screens.consents.request

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import consentfactory.ScaleChatsConsentViewModelFactory
import consentrequest.ScaleChatsConsentScreen
import consentrequest.ScaleChatsConsentViewModel
import fragment.ComposeFragment
import javax.inject.Inject
import navigation.AppNavigator

internal class ScaleChatsConsentFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: ScaleChatsConsentViewModelFactory
    @Inject lateinit var navigator: AppNavigator
    /**
     * The factory lambda runs only on first access, so injection must set viewModelFactory before
     * then or the lateinit read throws.
     */
    private val viewModel by viewModels<ScaleChatsConsentViewModel>(factoryProducer = { viewModelFactory })

    override fun createContent(): @Composable () -> Unit = {
        ScaleChatsConsentScreen(
            fragment = this,
            navigator = navigator,
            viewModel = viewModel,
        )
    }
}
