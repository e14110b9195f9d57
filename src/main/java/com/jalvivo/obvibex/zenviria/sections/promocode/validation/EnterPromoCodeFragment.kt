/*
 * Shows the promo-code entry screen by feeding the view model's viewState, collected as Compose
 * state, into PromoCodeScreen, with navigator itself serving as the ViewModel factory.
 */
package com.jalvivo.obvibex.zenviria.sections.promocode.validation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import promocode.PromoCodeScreen
import promocode.EnterPromoCodeContent
import promocode.EnterPromoCodeViewModelFactory
import promocode.EnterPromoCodeViewModel

internal class EnterPromoCodeFragment : ComposeFragment() {

    lateinit var navigator: EnterPromoCodeViewModelFactory
    /**
     * The factory lambda runs only on first access, so navigator must be assigned before content
     * is first composed.
     */
    private val viewModel by viewModels<EnterPromoCodeViewModel> { navigator }

    override val content: @Composable () -> Unit
        get() = { PromoCodeScreen(viewModel.viewState.collectAsState()) }
}
