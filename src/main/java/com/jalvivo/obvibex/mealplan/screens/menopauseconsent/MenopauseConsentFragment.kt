/*
 * Shows the menopause consent screen in a Compose fragment, giving it a view model built from the
 * injected factory and the navigation source argument.
 */
package com.jalvivo.obvibex.mealplan.screens.menopauseconsent

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.ui.mealplan.MenopauseConsentScreen
import app.ui.mealplan.MenopauseConsentFragmentArgs
import app.ui.mealplan.MenopauseConsentViewModel
import app.ui.mealplan.MenopauseConsentViewStateFactory
import javax.inject.Inject

internal class MenopauseConsentFragment : ComposeFragment() {

    @Inject lateinit var viewStateFactory: MenopauseConsentViewStateFactory
    private val args by navArgs<MenopauseConsentFragmentArgs>()

    private val viewModel by viewModels<MenopauseConsentViewModel> {
        val viewStateFactory = viewStateFactory
        val backstackArgs = args.source
        // This runs only when content first reads viewModel during composition, so
        // viewStateFactory must already be injected; the initializer hands back whatever get()
        // returns as the view model.
        viewModelFactory { initializer { viewStateFactory.get() } }
    }

    override val content: @Composable () -> Unit get() = {
        MenopauseConsentScreen(viewModel, args.source)
    }
}
