/*
 * Shows JaldeRenScreen as this fragment's Compose content, backed by a view model created through
 * a factory that is assigned from outside.
 */
package com.jalvivo.obvibex.onboarding.screens.jalderen

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import onboarding.jalderen.JaldeRenScreen
import onboarding.jalderen.JaldeRenViewModel
import jalderen.JaldeRenViewModelFactory as ViewModelProviderFactory

class JaldeRenFragment : ComposeFragment() {

    /**
     * Must be assigned before content is first composed: the view model delegate reads it lazily,
     * and reading an unassigned lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelProviderFactory

    private val viewModel: JaldeRenViewModel by viewModels { viewModelFactory }

    override val content: @Composable () -> Unit
        get() = { JaldeRenScreen(viewModel) }
}
