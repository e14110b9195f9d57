/*
 * Shows NorteTixLimitationsScreen in a fragment, passing it a view model built by the injected
 * factory.
 */
package com.jalvivo.obvibex.nortetix.screens.limitations

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import base.BaseFragment
import di.ViewModelFactory
import javax.inject.Inject
import viewmodels.PersonalProgramLimitationsViewModel

internal class NorteTixLimitationsFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily, so viewModelFactory must be injected before content's lambda first reads it.
     */
    private val viewModel: PersonalProgramLimitationsViewModel by viewModels { viewModelFactory }

    override fun content(): @Composable () -> Unit = {
        NorteTixLimitationsScreen(viewModel)
    }
}
