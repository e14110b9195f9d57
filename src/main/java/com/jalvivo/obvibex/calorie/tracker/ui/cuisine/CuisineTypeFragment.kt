/*
 * Shows the cuisine type screen from a CuisineTypeStore built through the injected
 * viewModelFactory. The store's stateFlow is collected as Compose state, so the screen recomposes
 * with each new value.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.cuisine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import syvimex.ViewStateMapperFactory
import app.calorietracker.cuisine.CuisineTypeScreen
import app.calorietracker.cuisine.CuisineTypeStore
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Provider

class CuisineTypeFragment : ComposeFragment() {

    /**
     * Must be set before store is first read. The delegate calls get only when no CuisineTypeStore
     * is cached yet.
     */
    lateinit var viewModelFactory: ViewStateMapperFactory

    private val store: CuisineTypeStore by viewModels {
        // The injected factory's store binding builds a CuisineTypeStore on each get.
        SimpleViewModelProviderFactory(Provider { viewModelFactory.get() as CuisineTypeStore })
    }

    override val content: @Composable () -> Unit
        get() = { CuisineTypeScreen(store.stateFlow.collectAsState().value) }
}
