package com.jalvivo.obvibex.onboarding.screens.preferedactivity

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import preferredactivity.PreferredActivityContent
import preferredactivity.PreferredActivityStore
import preferredactivity.PreferredActivityStoreFactory

public class PreferredActivityFragment : ComposeFragment() {
    override val content: @Composable () -> Unit get() = { PreferredActivityContent(this) }

    /**
     * The factory lambda runs lazily, when viewModel is first read, so viewModelFactory must be
     * assigned before that first access.
     */
    private val viewModel by viewModels<PreferredActivityStore> { viewModelFactory }

    public lateinit var viewModelFactory: PreferredActivityStoreFactory
}
