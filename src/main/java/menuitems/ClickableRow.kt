package menuitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A full-width menu row: its text, an optional description under it, the whole row clickable (the
 * sleep dashboard's goal and data rows). Written from its callers alone.
 */
@Composable
fun ClickableRow(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 16.dp),
    ) {
        Text(text = text, style = MaterialTheme.typography.bodyLarge)
        if (description != null) {
            Text(text = description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
