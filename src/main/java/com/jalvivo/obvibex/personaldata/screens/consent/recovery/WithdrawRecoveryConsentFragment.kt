/*
 * Shows the recovery consent withdraw screen, whose state comes from a view model created on first
 * composition and is collected as Compose state.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.recovery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import app.restart.ui.SwitchFunction0
import app.restart.ui.WithdrawRecoveryConsentScreen
import app.restart.ui.WithdrawRecoveryConsentViewModel
import javax.inject.Inject
import javax.inject.Provider

internal class WithdrawRecoveryConsentFragment : ComposeFragment(true) {

    @Inject
    internal lateinit var viewModelProvider: Provider<WithdrawRecoveryConsentViewModel>

    private val lazyViewModel = lazy(SwitchFunction0(0, this))

    override val content: @Composable () -> Unit
        get() = {
            WithdrawRecoveryConsentScreen(
                (lazyViewModel.value as WithdrawRecoveryConsentViewModel).stateFlow.collectAsState().value
            )
        }
}
