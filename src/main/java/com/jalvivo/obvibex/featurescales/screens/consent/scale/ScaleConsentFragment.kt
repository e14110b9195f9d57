package com.jalvivo.obvibex.featurescales.screens.consent.scale

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import scaleconsent.ScaleConsentContent
import app.goals.ui.ScaleConsentStore
import app.goals.ui.ScaleConsentStoreFactory

internal class ScaleConsentFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: ScaleConsentStoreFactory
    /**
     * This is created on first read, so viewModelFactory must already be injected. Later reads
     * return the same fragment-scoped store.
     */
    private val viewModel by viewModels<ScaleConsentStore> { viewModelFactory }

    override val content: @Composable () -> Unit get() = { ScaleConsentContent(viewModel = viewModel) }
}
