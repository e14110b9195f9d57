/*
 * Emits header rows, one row per property, a divider and a copy row into the caller's column; the
 * copy action receives the name and the whole map.
 */
package app.debugpanel.device

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled

/**
 * Rows of the user account table: the account, its user properties and a copy action.
 */
@Composable
fun ColumnScope.DebugAccountContent(
    accountName: String,
    properties: Map<String, String>,
    context: Context
) {
    TableRowLabeled(label = "User account: $accountName")
    TableRowLabeled(label = "User Properties:")
    // Rows follow the map's iteration order; an empty map leaves only the header rows.
    for ((key, value) in properties) {
        TableRowLabeled(label = key, value = value)
    }
    DividerPreview()
    TableRowLabeled(
        label = "Copy to clipboard",
        onClick = { copyToClipboard(context, accountName, properties) }
    )
}
