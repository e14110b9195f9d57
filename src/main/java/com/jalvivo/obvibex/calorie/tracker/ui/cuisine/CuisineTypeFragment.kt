package com.jalvivo.obvibex.calorie.tracker.ui.cuisine

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import cuisinefactory.CuisineTypeViewModelFactory
import app.calorietracker.cuisine.CuisineTypeContent
import app.calorietracker.cuisine.CuisineTypeStore

class CuisineTypeFragment : ComposeFragment() {

    /**
     * Must be assigned before content first reads store; viewModels reads the factory lazily, and
     * an unassigned lateinit throws.
     */
    lateinit var viewModelFactory: CuisineTypeViewModelFactory

    private val store: CuisineTypeStore by viewModels { viewModelFactory }

    override val content: @Composable () -> Unit
        get() = { CuisineTypeContent(store = store) }
}
