/*
 * Shows the debug panel as a Compose fragment whose content hands the fragment itself to
 * DebugPanelContent and invokes the result.
 */
package com.jalvivo.obvibex.debugpanel.screen

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.debugpanel2.DebugPanelContent
import app.debugpanel2.DebugPanelFragmentArgs
import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.render.DebugPanelRenderer

class DebugPanelFragment : ComposeFragment() {

    /**
     * Both lateinit properties throw if read before they are assigned.
     */
    lateinit var globalStore: GlobalStateMachine

    lateinit var panels: Map<DebugPanelFeature, DebugPanelRenderer<*, *>>

    /**
     * navArgs reads the fragment's arguments on first access.
     */
    val args: DebugPanelFragmentArgs by navArgs()

    override val content: @Composable () -> Unit
        get() = {
            DebugPanelContent(fragment = this)()
        }
}
