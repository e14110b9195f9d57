package com.jalvivo.obvibex.onboarding.screens.diabetes

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import common.viewmodel.SimpleViewModelProviderFactory
import onboarding.diabetes.DiabetesConsentsScreen
import onboarding.diabetes.DiabetesConsentsViewModel
import app.compose2.ComposeFragment
import javax.inject.Inject
import javax.inject.Provider

public class DiabetesConsentsFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = { DiabetesConsentsScreen(viewModel) }

    @Inject
    public lateinit var viewModelProvider: Provider<DiabetesConsentsViewModel>

    /**
     * Created lazily on first access, so viewModelProvider must be injected first; the same instance then
     * survives configuration changes.
     */
    private val viewModel: DiabetesConsentsViewModel by viewModels { SimpleViewModelProviderFactory(viewModelProvider) }
}
