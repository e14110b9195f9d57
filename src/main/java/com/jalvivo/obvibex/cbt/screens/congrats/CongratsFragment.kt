/*
 * Hosts the congratulations screen: the fragment builds CongratsViewModel from the injected
 * factory, feeds its state flow into CongratsContent, and pops the navigation back stack when the
 * page is clicked or back is pressed.
 */
package com.jalvivo.obvibex.cbt.screens.congrats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.congrats.state.CongratsViewModelFactory
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import lazyutil.viewModelLazy
import javax.inject.Inject

class CongratsFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: CongratsViewModelFactory
    private val viewModel by viewModelLazy {
        // The wrapping factory casts whatever viewModelFactory.get() returns, and
        // ViewModelProvider then keeps one instance for this fragment.
        ViewModelProvider(this, SimpleViewModelProviderFactory { viewModelFactory.get() as CongratsViewModel })[CongratsViewModel::class.java]
    }

    override val content: @Composable () -> Unit get() = {
        CongratsContent(
            state = viewModel.state.collectAsState(),
            onClick = { findNavController().popBackStack() }
        )
    }
}
