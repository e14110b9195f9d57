package com.jalvivo.obvibex.onboarding.screens.diet

import androidx.fragment.app.viewModels
import androidx.compose.runtime.internal.ComposableLambda
import app.onboarding.diet.DietTypeLambda
import app.onboarding.diet.DietTypeStore
import app.onboarding.diet.DietTypeViewModelFactory
import app.compose2.ComposeFragment

public class DietTypeFragment : ComposeFragment() {

    override fun content(): ComposableLambda =
        ComposableLambda(90086618, true, DietTypeLambda(0, this))

    public lateinit var factory: DietTypeViewModelFactory

    /**
     * createFactory runs only on first access, so factory must be assigned before the view model
     * is read.
     */
    private val viewModel: DietTypeStore by viewModels { factory.createFactory(this) }
}
