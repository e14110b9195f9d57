/*
 * Hosts a withdraw screen in a Compose fragment, where a view model built on first render supplies
 * the state flow that redraws the screen on each new value.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.prenatal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import app.dispatch2.WithdrawSynoBexPresenter
import app.dispatch2.WithdrawSynoBexScreen
import app.dispatch2.WithdrawViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import kotlin.lazy

internal class WithdrawSynoBexFragment : ComposeFragment(true) {

    @Inject
    internal lateinit var viewModelProvider: Provider<WithdrawSynoBexPresenter>

    /**
     * Built once, on the first read of value, by the given initializer; later reads return the
     * same instance.
     */
    private val lazyViewModel = lazy(WithdrawViewModelProvider(this))

    override val content: @Composable () -> Unit
        get() = { WithdrawSynoBexScreen(lazyViewModel.value.stateFlow.collectAsState().value) }
}
