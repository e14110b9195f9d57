/*
 * Hosts the dish details Compose screen. The DishDetailsViewModel is built lazily by viewModels
 * from the injected DishStoreFactory, so injection must finish before content first reads
 * viewModel.
 */
package com.jalvivo.obvibex.mealplan.screens.dish

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import common.viewmodel.SimpleViewModelProviderFactory
import mealplan.dish.DishStoreFactory

internal class DishDetailsFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: DishStoreFactory

    private val viewModel: DishDetailsViewModel by viewModels {
        SimpleViewModelProviderFactory(viewModelFactory)
    }

    override val content: @Composable () -> Unit get() = {
        DishDetailsScreen(viewModel)
    }
}
