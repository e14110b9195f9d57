package com.jalvivo.obvibex.onboarding.screens.preferedactivity

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import preferredactivity.PreferredActivityScreen
import preferredactivity.PreferredActivityStore
import preferredactivity.PreferredActivityViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

public class PreferredActivityFragment : ComposeFragment() {
    override val content: @Composable () -> Unit get() = { PreferredActivityScreen(viewModel) }

    /**
     * The factory lambda runs lazily, when viewModel is first read, so viewModelProvider must be
     * assigned before that first access.
     */
    private val viewModel by viewModels<PreferredActivityStore>(factoryProducer = PreferredActivityViewModelProvider(this))

    @Inject
    public lateinit var viewModelProvider: Provider<PreferredActivityStore>
}
