/*
 * Renders the prosthetics consent screen from the state of a lazily created view model.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.prosthetics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import calbenix.CalbeNixScreen
import calbenix.CalbeNixViewModel
import calbenix.WithdrawViewModelLambda
import javax.inject.Inject
import javax.inject.Provider
import kotlin.lazy

internal class CalbeNixFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelProvider: Provider<CalbeNixViewModel>

    /**
     * Created once, on first read, and cached for the rest of the fragment's life.
     */
    private val lazyViewModel = lazy(WithdrawViewModelLambda(0, this))

    override val content: @Composable () -> Unit
        get() = { CalbeNixScreen((lazyViewModel.value as CalbeNixViewModel).stateFlow.collectAsState().value) }
}
