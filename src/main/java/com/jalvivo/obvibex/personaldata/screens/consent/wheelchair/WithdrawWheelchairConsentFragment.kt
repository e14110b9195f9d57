package com.jalvivo.obvibex.personaldata.screens.consent.wheelchair

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import personaldata.wheelchair.ScreenContentLambda
import personaldata.wheelchair.WithdrawWheelchairConsentViewModel
import personaldata.wheelchair.WithdrawWheelchairConsentViewModelFactory

/**
 * The screen that withdraws the wheelchair consent. ScreenContentLambda kind 0 draws it from the
 * view model's state.
 */
class WithdrawWheelchairConsentFragment : ComposeFragment(true) {

    /** Set by WithdrawWheelchairConsentInjector; read only when the view model is first made. */
    lateinit var viewModelFactory: WithdrawWheelchairConsentViewModelFactory

    val lazyViewModel: Lazy<WithdrawWheelchairConsentViewModel> =
        viewModels<WithdrawWheelchairConsentViewModel> { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit
        get() = { ScreenContentLambda(this, 0)() }
}
