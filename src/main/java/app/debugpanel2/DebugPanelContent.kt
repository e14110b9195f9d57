/*
 * Compose entry point that renders the debug panel picked by the fragment's navigation key against
 * the fragment's global store state.
 */
package app.debugpanel2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.debugpanel.screen.DebugPanelFragment
import debugpanel.render.DebugPanelRenderer

class DebugPanelContent(val fragment: DebugPanelFragment) {
    @Composable
    operator fun invoke() {
        // The lookup runs once per composition, and requireNotNull throws IllegalArgumentException
        // if no panel is registered for the key.
        val panel = remember {
            requireNotNull(fragment.panels[fragment.args.key])
        }
        val state = remember {
            fragment.globalStore.state
        }
        panel.render(state)
    }
}
