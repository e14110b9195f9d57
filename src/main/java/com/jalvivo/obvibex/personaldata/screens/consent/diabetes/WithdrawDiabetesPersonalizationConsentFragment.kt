/*
 * Renders WithdrawDiabetesPersonalizationConsentScreen from the state of a presenter that
 * lazyViewModel obtains by invoking the injected PresenterFactory as a function.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.diabetes

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import androidx.compose.runtime.collectAsState
import app.diabetes.consent.WithdrawDiabetesPersonalizationConsentScreen
import diabetesconsent.PresenterFactory
import javax.inject.Inject
import viewmodel.lazyViewModel

class WithdrawDiabetesPersonalizationConsentFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: PresenterFactory
    /**
     * The lambda calls the lateinit viewModel, so it must not run before injection; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    val presenter by lazyViewModel { viewModel() }

    override val content: @Composable () -> Unit get() = {
        WithdrawDiabetesPersonalizationConsentScreen(presenter.stateFlow.collectAsState().value)
    }
}
