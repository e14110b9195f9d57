package com.jalvivo.obvibex.onboarding.screens.bmi.calculating

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import onboarding.bmi.calculating.BmiCalculatingEffect
import onboarding.bmi.calculating.BmiCalculatingLambda
import onboarding.bmi.calculating.CalculatingStore
import onboarding.bmi.calculating.CalculatingStoreFactory
import app.compose2.ComposeFragment
import javax.inject.Inject

internal class BmiCalculatingFragment : ComposeFragment() {

    /**
     * Unset until injection runs; an earlier read throws.
     */
    @Inject
    lateinit var navigator: CalculatingStoreFactory

    /**
     * Resolved lazily, so reading it before the fragment is attached throws IllegalStateException.
     */
    private val viewModel: CalculatingStore by viewModels(factoryProducer = BmiCalculatingLambda(0, this))

    override val content: @Composable () -> Unit
        get() = { BmiCalculatingEffect(this@BmiCalculatingFragment) }
}
