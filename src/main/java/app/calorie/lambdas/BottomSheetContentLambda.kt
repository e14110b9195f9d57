/*
 * Builds a bottom-sheet column content that calls onDismiss once when it first enters composition,
 * then shows LoggingOptionsContent with the given expand and dismissible flags.
 */
package app.calorie.lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

fun BottomSheetContentLambda(
    onDismiss: () -> Unit,
    expanded: Boolean,
    dismissible: Boolean,
    onValueChange: (Boolean) -> Unit
): @Composable ColumnScope.() -> Unit {
    return {
        // Keyed on Unit, so recompositions with new arguments do not call onDismiss again while
        // the content stays in composition.
        LaunchedEffect(Unit) {
            onDismiss()
        }
        LoggingOptionsContent(expand = expanded, dismissible = dismissible, isExpandChanged = onValueChange)
    }
}
