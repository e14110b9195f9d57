/*
 * Fragment hosting a Compose screen whose content lambda gets this fragment, backed by a ViewModel
 * from an injected factory.
 */
package com.jalvivo.obvibex.onboarding.screens.diabetes.type

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import base.BaseComposeFragment
import composecontent.ComposeContentLambda
import diabetestype.DiabetesTypeViewModel
import diabetestype.DiabetesTypeViewModelFactory
import javax.inject.Inject

class DiabetesTypeFragment : BaseComposeFragment() {

    @Inject
    lateinit var factory: DiabetesTypeViewModelFactory
    /**
     * The factory lambda only runs when the store holds no instance yet, so reading this before
     * injection fails with an uninitialized lateinit error.
     */
    val viewModel by viewModels<DiabetesTypeViewModel> { factory }

    // Tracked composable lambda with a fixed group key that renders this screen.
    override fun createContent(): ComposableLambda =
        composableLambdaInstance(-1923594819, true, ComposeContentLambda(this, 1))
}
