/*
 * Hosts the wellness plan screen in a fragment: the injected factory lazily builds the
 * fragment-scoped store, and the content lambda passes it, with the navigation controller, to the
 * wellness plan content composable.
 */
package com.jalvivo.obvibex.onboarding.screens.wellnessplan

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.onboarding.wellnessplan.WellnessPlanContent
import app.onboarding.wellnessplan.WellnessPlanStore
import app.onboarding.wellnessplan.WellnessPlanStoreFactory

internal class WellnessPlanFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: WellnessPlanStoreFactory

    private val viewModel: WellnessPlanStore by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * The navigation controller is looked up only when the lambda runs, so the fragment must sit
     * inside a navigation host.
     */
    override val content: @Composable () -> Unit get() = {
        WellnessPlanContent(
            findNavController = findNavController(),
            viewModel = viewModel
        )
    }
}
