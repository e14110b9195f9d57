package divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import app.theme.colorsLocal as LocalColors

/**
 * A one-pixel line between the rows of a grouped list, inset like the rows' text.
 */
@Composable
fun ListDivider(modifier: Modifier = Modifier) {
    DividerLine(
        color = LocalColors.current.dividerPrimary,
        modifier = modifier,
        paddingValues = PaddingValues(horizontal = 16.dp),
    )
}
