/*
 * Shows a Compose screen inside a fragment and passes it a WorkerIntervalDebugViewModel obtained
 * through a delegate built on viewModelFactory.
 */
package com.jalvivo.obvibex.debugpanel.screen.workerinterval.fragment

import androidx.compose.runtime.Composable
import base.BaseComposeFragment
import delegates.viewModelLazy
import factory.ViewModelFactory

class WorkerIntervalDebugFragment : BaseComposeFragment() {

    /**
     * This must be assigned before the delegate's lambda reads it, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: WorkerIntervalDebugViewModel by viewModelLazy { createViewModel { viewModelFactory } }

    override fun content(): @Composable () -> Unit = {
        WorkerIntervalDebugScreen(viewModel)
    }
}
