package com.jalvivo.obvibex.profile.screens.myprofile.changelanguage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.changelanguage.ChangeLanguageViewModel
import app.changelanguage.ChangeLanguageViewModelFactory
import app.compose2.ComposeFragment
import javax.inject.Inject

internal class ChangeLanguageFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ChangeLanguageViewModelFactory

    /**
     * The factory is only used the first time viewModel is read, so viewModelFactory must already
     * be injected before Content() runs.
     */
    private val viewModel: ChangeLanguageViewModel by viewModels { viewModelFactory.create(profileComponent) }

    /**
     * The lifecycle-aware collection stops reading view state while the fragment is below STARTED.
     */
    override val content: @Composable () -> Unit get() = {
        val state by viewModel.viewState.collectAsStateWithLifecycle()

        ChangeLanguageScreen(
            state = state,
            navigateBackTap = { safeNavController.popBackStack() }
        )
    }
}
