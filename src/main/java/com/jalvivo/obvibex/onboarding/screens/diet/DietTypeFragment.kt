package com.jalvivo.obvibex.onboarding.screens.diet

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.onboarding.diet.DietTypeLambda
import app.onboarding.diet.DietTypeStore
import app.onboarding.diet.DietTypeViewModelFactory
import app.compose2.ComposeFragment

public class DietTypeFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = { DietTypeLambda(0, this).invoke(currentComposer, 0) }

    public lateinit var factory: DietTypeViewModelFactory

    /**
     * createFactory runs only on first access, so factory must be assigned before the view model
     * is read.
     */
    internal val viewModel: DietTypeStore by viewModels { factory.createFactory(this) }
}
