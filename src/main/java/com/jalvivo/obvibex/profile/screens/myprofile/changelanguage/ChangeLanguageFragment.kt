package com.jalvivo.obvibex.profile.screens.myprofile.changelanguage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.changelanguage.ChangeLanguageScreen
import app.changelanguage.ChangeLanguageViewModel
import app.changelanguage.ChangeLanguageViewModelFactory
import app.compose2.ComposeFragment
import javax.inject.Inject
import javax.inject.Provider

internal class ChangeLanguageFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelProvider: Provider<ChangeLanguageViewModel>

    /**
     * The factory is only used the first time viewModel is read, so viewModelProvider must already
     * be injected before Content() runs.
     */
    private val viewModel: ChangeLanguageViewModel by viewModels(factoryProducer = ChangeLanguageViewModelFactory(this))

    /**
     * The lifecycle-aware collection stops reading view state while the fragment is below STARTED.
     */
    override val content: @Composable () -> Unit get() = {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        // Back goes through the view state's backButtonClicked.
        ChangeLanguageScreen(state)
    }
}
