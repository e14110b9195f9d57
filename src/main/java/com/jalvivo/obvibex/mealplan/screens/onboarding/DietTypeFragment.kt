/*
 * Onboarding fragment that draws DietTypeContent with Compose, backed by a fragment-scoped
 * DietTypeViewModel.
 */
package com.jalvivo.obvibex.mealplan.screens.onboarding

import androidx.fragment.app.viewModels
import hl0.DietTypeContent
import hl0.DietTypeViewModel
import hl0.DietTypeViewModelFactory
import androidx.compose.runtime.internal.ComposableLambdaImpl
import yd0.ComposeFragment

class DietTypeFragment : ComposeFragment() {

    lateinit var viewModelFactory: DietTypeViewModelFactory

    /**
     * Created lazily on first access via viewModelFactory, which must be set by then.
     */
    val viewModel: DietTypeViewModel by viewModels { viewModelFactory }

    override fun content(): ComposableLambdaImpl =
        ComposableLambdaImpl(1305241956, true, DietTypeContent(this, 0))
}
