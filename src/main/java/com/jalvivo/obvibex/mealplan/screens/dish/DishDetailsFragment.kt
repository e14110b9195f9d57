package com.jalvivo.obvibex.mealplan.screens.dish

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject

internal class DishDetailsFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: DishDetailsViewModel.ViewModelFactory

    /**
     * Built lazily; viewModelFactory must be injected before the first access, or the lateinit
     * read throws.
     */
    private val viewModel: DishDetailsViewModel by viewModels {
        DishDetailsViewModel.provideFactory(viewModelFactory, this)
    }

    override val content: @Composable () -> Unit get() = {
        DishDetailsScreen(viewModel)
    }
}
