/*
 * Shows the menopause consents step in Compose by passing a fragment-scoped
 * MenopauseConsentsViewModel to MenopauseConsentsScreen.
 */
package com.jalvivo.obvibex.onboarding.screens.menopause

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.menopause.consents.MenopauseConsentsScreen
import app.menopause.consents.ConsentsViewModelFactoryProvider
import app.menopause.consents.MenopauseConsentsViewModel
import app.menopause.consents.MenopauseConsentsViewModelFactory

internal class MenopauseConsentsFragment : ComposeFragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: MenopauseConsentsViewModelFactory
    /**
     * ConsentsViewModelFactoryProvider, given this fragment, supplies the factory when viewModel
     * is first accessed.
     */
    val viewModel: MenopauseConsentsViewModel by viewModels(factoryProducer = ConsentsViewModelFactoryProvider(this))

    // A new composable instance is built on every access.
    override val content: @Composable () -> Unit
        get() = { MenopauseConsentsScreen(viewModel) }
}
