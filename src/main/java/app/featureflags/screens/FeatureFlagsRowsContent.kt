/*
 * Renders one switch row per feature flag, separated by dividers, each wired to a change handler
 * built from the coroutine scope and that flag.
 */
package app.featureflags.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowSwitch
import kotlinx.coroutines.CoroutineScope

class FeatureFlagsRowsContent(
    private val featureFlags: List<FeatureFlagItem>,
    private val scope: CoroutineScope
) : ComposableLambda {

    @Composable
    override fun invoke(receiver: Any, composer: Any, changed: Any) {
        // A divider goes before every row except the first, so three flags give two dividers.
        featureFlags.forEachIndexed { index, flag ->
            if (index != 0) DividerPreview()
            // The handler is reused across recompositions until the scope or flag changes.
            TableRowSwitch(
                text = flag.label,
                checked = flag.enabled,
                onCheckedChange = remember(scope, flag) { EmailSettingsLambda(0, scope, flag) }
            )
        }
    }
}
