/*
 * Hosts the Compose content for a consent screen. The state of a WithdrawConsentViewModel is
 * collected with lifecycle awareness and passed to ConsentContent, with the model's reduce as the
 * event callback.
 */
package com.jalvivo.obvibex.consents.screen.provide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import base.BaseComposeFragment
import consent.ConsentFragmentArgs

public class ConsentFragment : BaseComposeFragment() {

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate calls this
     * factory at that point.
     */
    public lateinit var viewModelFactory: WithdrawConsentViewModel.ViewModelFactory

    private val viewModel: WithdrawConsentViewModel by viewModels { viewModelFactory }
    private val navArgs: ConsentFragmentArgs by navArgs()

    override fun onCreateContent(): @Composable () -> Unit = {
        val state by viewModel.state.collectAsStateWithLifecycle()
        ConsentContent(
            state = state,
            reduce = viewModel::reduce
        )
    }

}
