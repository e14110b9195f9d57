/*
 * Hosts the Compose content for the consent rationale screen. The view model's state is collected
 * with lifecycle awareness and passed to ConsentRationaleContent, with reduce as the event
 * callback.
 */
package com.jalvivo.obvibex.consents.screen.rationale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import base.BaseComposeFragment
import rationale.ConsentRationaleViewModelFactory
import viewmodel.viewModelByFactory

public class ConsentRationaleFragment : BaseComposeFragment() {

    /**
     * Must be assigned before the view model is created; reading it earlier throws.
     */
    public lateinit var factory: ConsentRationaleViewModelFactory

    private val viewModel: ConsentRationaleViewModel by viewModelByFactory { factory }

    override fun onCreateContent(): @Composable () -> Unit = {
        val state by viewModel.state.collectAsStateWithLifecycle()
        ConsentRationaleContent(
            state = state,
            reduce = viewModel::reduce
        )
    }

}
