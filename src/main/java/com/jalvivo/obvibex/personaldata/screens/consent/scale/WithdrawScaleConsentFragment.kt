/*
 * Shows the scale consent withdraw screen from the state flow of a view model built on first use.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.scale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import app.consent.withdraw3.WithdrawScaleConsentScreen
import app.consent.withdraw3.WithdrawScaleConsentViewModel
import app.consent.withdraw3.WithdrawScaleViewModelSupplier
import javax.inject.Inject
import javax.inject.Provider
import kotlin.lazy

internal class WithdrawScaleConsentFragment : ComposeFragment(true) {
    /**
     * It must be set before its first read.
     */
    @Inject
    internal lateinit var viewModelProvider: Provider<WithdrawScaleConsentViewModel>

    /**
     * Created once, when content first reads value, and every later recomposition reuses that
     * instance rather than calling the supplier again.
     */
    private val lazyViewModel = lazy(WithdrawScaleViewModelSupplier(this))

    override val content: @Composable () -> Unit
        get() = { WithdrawScaleConsentScreen(lazyViewModel.value.stateFlow.collectAsState().value) }
}
