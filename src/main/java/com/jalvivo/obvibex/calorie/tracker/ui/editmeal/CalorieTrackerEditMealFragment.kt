/*
 * Hosts the meal editing screen in a fragment and hands the composable both the view model and the
 * injected factory.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.calorie.editmeal.EditMealContent
import app.calorie.editmeal.EditMealFactory
import app.calorie.editmeal.EditMealStateHolder
import app.calorie.editmeal.ViewModelFactoryProvider
import javax.inject.Inject

class CalorieTrackerEditMealFragment : ComposeFragment(true) {

    @Inject
    lateinit var viewModelFactory: EditMealFactory

    /**
     * ViewModelFactoryProvider(this) is itself passed as the factory producer, so it is called
     * only when viewModel is first accessed.
     */
    private val viewModel: EditMealStateHolder by viewModels(factoryProducer = ViewModelFactoryProvider(this))

    override val content: @Composable () -> Unit
        get() = { EditMealContent(viewModel, viewModelFactory) }
}
