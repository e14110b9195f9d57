/*
 * Shows the diet-type Compose screen and hands it a DietTypeStore, which the fragment-scoped
 * viewModels delegate builds once from factory and keeps across configuration changes.
 */
package com.jalvivo.obvibex.onboarding.screens.diet

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.onboarding.diet.DietTypesScreen
import common.viewmodel.SimpleViewModelProviderFactory
import app.onboarding.diet.DietTypeStore
import app.onboarding.diet.DietTypeStoreFactory as DietTypeViewModelFactory
import app.compose2.ComposeFragment

public class DietTypeFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = { DietTypesScreen(viewModel) }

    public lateinit var factory: DietTypeViewModelFactory

    /**
     * Built on first read, so factory must be assigned before content runs. The cast throws
     * ClassCastException if factory.get() returns another type.
     */
    internal val viewModel: DietTypeStore by viewModels { SimpleViewModelProviderFactory { factory.get() as DietTypeStore } }
}
