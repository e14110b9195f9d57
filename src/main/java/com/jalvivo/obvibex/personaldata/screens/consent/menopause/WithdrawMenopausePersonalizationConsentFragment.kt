/*
 * Renders WithdrawConsentScreen from the state of a WithdrawConsentStore. The store comes from a
 * lazy initializer that is given this fragment.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.menopause

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import javax.inject.Inject
import javax.inject.Provider
import menopause.consent.withdraw.WithdrawConsentScreen
import menopause.consent.withdraw.WithdrawConsentStore
import menopause.consent.withdraw.WithdrawViewModelFactory

class WithdrawMenopausePersonalizationConsentFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelProvider: Provider<WithdrawConsentStore>
    /**
     * Kotlin's lazy runs WithdrawViewModelFactory(this) on the first presenter.value, which
     * content's first composition performs, and caches the result for this fragment object.
     */
    internal val presenter = lazy(WithdrawViewModelFactory(this))

    override val content: @Composable () -> Unit get() = {
        WithdrawConsentScreen(presenter.value.stateFlow.collectAsState().value)
    }
}
