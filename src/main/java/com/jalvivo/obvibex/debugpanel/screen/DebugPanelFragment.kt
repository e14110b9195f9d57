package com.jalvivo.obvibex.debugpanel.screen

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.google.common.collect.RegularImmutableMap
import app.compose2.ComposeFragment
import app.debugpanel2.DebugPanelFragmentArgs
import viewmodel.DebugPanelViewModel

class DebugPanelFragment : ComposeFragment() {

    /**
     * lateinit: reading either field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: DebugPanelViewModel.Factory

    lateinit var extraItems: RegularImmutableMap<DebugPanelAction>

    /**
     * Navigation arguments are read lazily from the fragment's arguments bundle.
     */
    private val args: DebugPanelFragmentArgs by navArgs()

    override val content: @Composable () -> Unit
        get() = {
            DebugPanelContent(fragment = this)
        }
}
