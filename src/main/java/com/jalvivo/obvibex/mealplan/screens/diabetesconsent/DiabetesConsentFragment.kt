/*
 * Hosts the diabetes consent Compose screen and passes it the view model plus the diet type and
 * source from the navigation arguments. viewModels creates the view model lazily through a factory
 * that reads the injected viewModelFactory, so injection must be done before content first reads
 * viewModel.
 */
package com.jalvivo.obvibex.mealplan.screens.diabetesconsent

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.diet.closures.DiabetesConsentFragmentArgs
import app.diet.closures.DiabetesConsentScreen
import app.diet.closures.DiabetesConsentViewModel
import app.diet.closures.ViewStateFactory
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject

internal class DiabetesConsentFragment : ComposeFragment() {

    private val args: DiabetesConsentFragmentArgs by navArgs()
    private val viewModel: DiabetesConsentViewModel by viewModels {
        // The cast throws ClassCastException if the injected factory returns any other view model
        // type.
        SimpleViewModelProviderFactory { viewModelFactory.get() as DiabetesConsentViewModel }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewStateFactory

    override val content: @Composable () -> Unit get() = {
        DiabetesConsentScreen(viewModel = viewModel, selectedDiet = args.dietType, source = args.source)
    }
}
