/*
 * Hosts the health data screen in Compose, rendering its content from a presenter that wraps the
 * activity-scoped meal plan view model. The view model factory is built from the injected
 * processor and navigator, so injection must happen before the view model is first read. Loading
 * is triggered once the view exists.
 */
package com.jalvivo.obvibex.mealplan.screens.diabetes

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import composeui.BaseComposeFragment
import healthdata.HealthDataPresenter
import healthdata.HealthDataProcessor
import javax.inject.Inject
import navigation.Navigator
import viewmodel.MealPlanViewModel

internal class HealthDataProcessingFragment : BaseComposeFragment() {

    @Inject
    lateinit var healthDataProcessor: HealthDataProcessor

    @Inject
    lateinit var navigator: Navigator

    private val viewModel by activityViewModels<MealPlanViewModel> {
        healthDataProcessor.get(navigator)
    }

    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        HealthDataPresenter.getInstance(viewModel)
    }

    override fun onCreateContent(): @Composable () -> Unit = {
        HealthDataContent(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.load()
    }
}
