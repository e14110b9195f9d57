/*
 * Hosts the PelviRo screen in a fragment, passing a view model built by the injected factory to
 * PelviRoScreen.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.pelviro

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import pelviro.PelviRoScreen
import pelviro.PelviRoViewModel
import pelviro.PelviRoViewModel_Factory

class PelviRoFragment : ComposeFragment() {

    /**
     * Must be set before viewModel is first read, because the viewModels factory lambda reads this
     * lateinit field.
     */
    @Inject
    lateinit var viewModelFactory: PelviRoViewModel_Factory

    val viewModel: PelviRoViewModel by viewModels { viewModelFactory }

    // A new composable lambda instance is built on every access.
    override val content: @Composable () -> Unit
        get() = { PelviRoScreen(viewModel) }
}
