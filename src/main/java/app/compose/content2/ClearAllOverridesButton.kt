/*
 * Shows a text button whose click runs ClearAllOverridesAction with the given scope and overrides.
 */
package app.compose.content2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ClearAllOverridesButton(
    scope: CoroutineScope,
    overrides: AppState
) {
    // Remembered so the same action object is reused across recompositions until scope or
    // overrides change.
    val onClick = remember(scope, overrides) { ClearAllOverridesAction(scope, overrides) }
    ButtonText(
        text = "Clear All Overrides",
        onClick = onClick,
    )
}
