package com.jalvivo.obvibex.personaldata.screens.consent.wheelchair

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Provider
import personaldata.wheelchair.WithdrawWheelchairConsentScreen
import personaldata.wheelchair.WithdrawWheelchairConsentViewModel

/**
 * The screen that withdraws the wheelchair consent, drawn from the view model's state.
 */
class WithdrawWheelchairConsentFragment : ComposeFragment(true) {

    /** Set by WithdrawWheelchairConsentInjector; read only when the view model is first made. */
    @Inject
    lateinit var viewModelProvider: Provider<WithdrawWheelchairConsentViewModel>

    val lazyViewModel: Lazy<WithdrawWheelchairConsentViewModel> =
        viewModels<WithdrawWheelchairConsentViewModel> { SimpleViewModelProviderFactory(viewModelProvider) }

    override val content: @Composable () -> Unit
        get() = { WithdrawWheelchairConsentScreen(lazyViewModel.value.stateFlow.collectAsState().value) }
}
