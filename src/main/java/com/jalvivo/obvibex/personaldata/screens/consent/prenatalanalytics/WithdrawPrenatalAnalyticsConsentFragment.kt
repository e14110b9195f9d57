/*
 * Shows the prenatal analytics withdraw screen, feeding it the view model's current state and
 * recomposing whenever that state flow emits.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.prenatalanalytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import app.synobex.WithdrawPrenatalAnalyticsConsentScreen
import app.synobex.WithdrawViewModel
import app.synobex.WithdrawViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlin.lazy

internal class WithdrawPrenatalAnalyticsConsentFragment : ComposeFragment(true) {
    @Inject
    internal lateinit var viewModelProvider: Provider<WithdrawViewModel>

    /**
     * The factory runs only on the first read of value, which happens inside content, so the view
     * model is created at first composition.
     */
    private val lazyViewModel = lazy(WithdrawViewModelFactory(this))

    override val content: @Composable () -> Unit
        get() = { WithdrawPrenatalAnalyticsConsentScreen(lazyViewModel.value.stateFlow.collectAsState().value) }
}
