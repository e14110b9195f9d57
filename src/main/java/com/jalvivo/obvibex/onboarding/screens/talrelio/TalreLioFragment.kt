package com.jalvivo.obvibex.onboarding.screens.talrelio

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import app.onboarding.talrelio.TalreLioScreen
import app.onboarding.talrelio.TalreLioViewModel
import app.onboarding.talrelio.TalreLioViewModelFactory

class TalreLioFragment : ComposeFragment() {

    /**
     * Has to be set before viewModel is first accessed; viewModels reads it only then, and reading
     * it unset throws.
     */
    lateinit var viewModelFactory: TalreLioViewModelFactory
    val viewModel: TalreLioViewModel by viewModels { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit
        get() = { TalreLioScreen(viewModel) }

}
