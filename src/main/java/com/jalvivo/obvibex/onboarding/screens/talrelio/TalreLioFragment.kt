package com.jalvivo.obvibex.onboarding.screens.talrelio

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.onboarding.talrelio.TalreLioContent
import app.onboarding.talrelio.TalreLioViewModel
import app.onboarding.talrelio.TalreLioViewModelFactory

class TalreLioFragment : ComposeFragment() {

    /**
     * Has to be set before viewModel is first accessed; viewModels reads it only then, and reading
     * it unset throws.
     */
    lateinit var viewModelFactory: TalreLioViewModelFactory
    val viewModel: TalreLioViewModel by viewModels { viewModelFactory }

    override val content: @Composable () -> Unit
        get() = { TalreLioContent(this).invoke(currentComposer, 0) }

}
