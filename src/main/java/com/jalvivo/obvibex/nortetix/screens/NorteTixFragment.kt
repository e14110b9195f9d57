package com.jalvivo.obvibex.nortetix.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import dagger.internal.Provider
import javax.inject.Inject
import kotlinx.coroutines.launch
import nortetix.screens.NorteTixFragmentArgs
import nortetix.screens.NorteTixViewModel
import nortetix.screens.ProgramScreen
import nortetix.screens.SolteBexFactory

/**
 * The personal program's main screen (the plan tab): the program view state of its view model,
 * the UI effects it collects and the call source of its navigation arguments, drawn by
 * ProgramScreen; the plan goes back to its top when the "scrollToTop" result arrives.
 */
internal class NorteTixFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: SolteBexFactory

    @Suppress("UNCHECKED_CAST")
    val viewModel: NorteTixViewModel by viewModels {
        SimpleViewModelProviderFactory(viewModelFactory as Provider<NorteTixViewModel>)
    }

    val navArgs: NorteTixFragmentArgs by navArgs()

    override val content: @Composable () -> Unit
        get() = {
            // One scroll state, shared by ScrollToTop and the screen (the plan section scrolls with it).
            val scrollState = rememberScrollState()
            ScrollToTop(scrollState)
            val viewState = viewModel.stateFlow.collectAsState().value
            val uiEffect = viewModel.uiEffectsProvider.effects().collectAsState(initial = null)
            ProgramScreen(viewState, navArgs.callSource, uiEffect, scrollState)
        }

    /**
     * Registered once per composition; a later registration under the same key replaces it.
     */
    @Composable
    fun ScrollToTop(scrollState: ScrollState) {
        LaunchedEffect("scrollToTop") {
            setFragmentResultListener("scrollToTop") { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch { scrollState.animateScrollTo(0) }
            }
        }
    }
}
