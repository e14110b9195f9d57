/*
 * Lays out menu items top to bottom, start-aligned, calling itemContent once per item in list
 * order; onMessageOptionSelected is used only by the default itemContent, so a custom itemContent
 * must report selections itself.
 */
package app.chat.messageoptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import chatcomponents.CommandActionsLocal
import app.ui.menu.MenuItem

@Suppress("FunctionNaming")
@Composable
internal fun MessageOptionsMenu(
    options: List<MenuItem>,
    onMessageOptionSelected: (MenuItem) -> Unit,
    modifier: Modifier = Modifier,
    itemContent: @Composable ColumnScope.(MenuItem) -> Unit = { option ->
        CommandActionsLocal.current.MessageOptionItem(
            item = option,
            messageOptionSelected = onMessageOptionSelected
        )
    },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        options.forEach { item ->
            key(item.action) {
                itemContent(item)
            }
        }
    }
}
