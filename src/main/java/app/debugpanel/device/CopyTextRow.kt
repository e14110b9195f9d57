/*
 * Shows a text collapsed to two lines, then a divider and a row that copies the text, as children
 * of the caller's column.
 */
package app.debugpanel.device

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.colors.DebugTextColor
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import app.ui.expandable.ExpandableText
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun ColumnScope.CopyTextRow(copyText: String, context: Context) {
    ExpandableText(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        style = LocalAppTypography.current.caption,
        text = copyText,
        maxLines = 2,
        color = DebugTextColor
    )
    DividerPreview()
    // The click copies copyText as given, not just the two visible lines, so the whole value is
    // copied even while collapsed.
    TableRowLabeled(
        label = "Copy to clipboard",
        onClick = { copyToClipboard(context, copyText) }
    )
}
