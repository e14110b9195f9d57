package app.featureflags.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowSwitch
import kotlinx.coroutines.CoroutineScope

/**
 * Renders one switch row per kill switch, separated by dividers, each wired to a change handler
 * built from the scope and that kill switch.
 */
class SelmeLiaRowsContent(
    private val selmeLia: List<KillSwitchItem>,
    private val scope: CoroutineScope
) : ComposableLambda {

    @Composable
    override fun invoke(receiver: Any, composer: Any, changed: Any) {
        // A divider precedes every row but the first, so n rows get n-1 dividers.
        selmeLia.forEachIndexed { index, killSwitch ->
            if (index != 0) DividerPreview()
            // The handler is kept until the scope or kill switch changes.
            TableRowSwitch(
                title = killSwitch.label,
                checked = killSwitch.enabled,
                onSelected = remember(scope, killSwitch) { KillSwitchCheckedChangeLambda(scope, killSwitch) }
            )
        }
    }
}
