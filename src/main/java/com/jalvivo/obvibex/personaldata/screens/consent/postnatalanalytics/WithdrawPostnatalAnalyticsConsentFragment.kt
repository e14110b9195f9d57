/*
 * Renders WithdrawPostnatalAnalyticsConsentScreen from two inputs taken from one
 * WithdrawViewModel: its state and its latest UI effect. WithdrawViewModelInitializer(this) builds
 * that view model once, on the first read of presenter.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.postnatalanalytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import app.compose.screens.WithdrawPostnatalAnalyticsConsentScreen
import app.compose.screens.WithdrawViewModel
import app.compose.screens.WithdrawViewModelInitializer
import javax.inject.Inject
import javax.inject.Provider

class WithdrawPostnatalAnalyticsConsentFragment : ComposeFragment(true) {

    @Inject
    lateinit var viewModelProvider: Provider<WithdrawViewModel>

    /**
     * The initializer reads the lateinit provider, so presenter must not be read before injection.
     */
    val presenter = lazy(WithdrawViewModelInitializer(this))

    /**
     * State starts at the StateFlow's current value, while the effect is null until the effects
     * flow first emits. An emitted effect equal to the one held does not recompose.
     */
    override val content: @Composable () -> Unit get() = {
        val viewModel = presenter.value
        WithdrawPostnatalAnalyticsConsentScreen(
            viewModel.stateFlow.collectAsState().value,
            viewModel.uiEffectsProvider.effects().collectAsState(initial = null).value,
        )
    }
}
