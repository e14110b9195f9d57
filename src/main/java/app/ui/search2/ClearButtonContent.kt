/*
 * Clear button of the search field, showing the default close icon.
 */
package app.ui.search2

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ClearButtonContent(
    onClear: Function1<String, Unit>
) {
    // Rebuilt only when onClear changes.
    val onClick = remember(onClear) { ClearSearchAction(onClear) }

    IconButton(
        onClick = onClick,
        content = SearchFieldDefaults.defaultStyle
    )
}
