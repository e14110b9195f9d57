/*
 * Compose fragment for the Health Connect sync screen. It builds its view model through an
 * injected factory, keyed by the call source from the navigation arguments, then renders
 * SyncScreenContent with that view model and the injected UiEffectProvider.
 */
package com.jalvivo.obvibex.landatix.ui.synchealthconnect

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import app.factories3.UiEffectProvider
import feature.healthconnect.sync.SyncHealthConnectFragmentArgs
import javax.inject.Inject
import androidx.navigation.NavArgsLazy

class SyncHealthConnectFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: SyncHealthConnectViewModel.ViewModelFactory

    @Inject
    lateinit var tracker: UiEffectProvider

    /**
     * Throws IllegalStateException on first read if the fragment has no arguments, and the view
     * model factory below reads it.
     */
    private val navArgs: SyncHealthConnectFragmentArgs by NavArgsLazy(SyncHealthConnectFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val viewModel: SyncHealthConnectViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * Ignores modelClass and always returns a SyncHealthConnectViewModel, so the unchecked
             * cast holds only while this delegate asks for that type; creating it reads navArgs,
             * so arguments must already be set.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(navArgs.callSource) as T
        }
    }

    override val content: @Composable () -> Unit get() = {
        SyncScreenContent(
            viewModel = viewModel,
            uiEffectProvider = tracker,
        )
    }
}
