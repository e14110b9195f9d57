/*
 * Hosts a Compose screen in a fragment, passing the fragment to its content lambda and supplying a
 * fragment-scoped ViewModel built by an injected factory.
 */
package com.jalvivo.obvibex.onboarding.screens.eltalio.recovery.consent

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import base.BaseComposeFragment
import javax.inject.Inject
import recoveryconsents.RecoveryConsentsContentLambda
import recoveryconsents.RecoveryConsentsViewModel
import recoveryconsentsfactory.RecoveryConsentsViewModelFactory

class RecoveryConsentsFragment : BaseComposeFragment() {

    /**
     * Set by the injector; it must be assigned before viewModel is first read, since the delegate
     * below reads it at that point.
     */
    @Inject
    lateinit var factory: RecoveryConsentsViewModelFactory
    val viewModel by viewModels<RecoveryConsentsViewModel> { factory }

    // Tracked composable lambda with a fixed group key that renders this screen.
    override fun createContent(): ComposableLambda =
        composableLambdaInstance(-1643393950, true, RecoveryConsentsContentLambda(this))
}
