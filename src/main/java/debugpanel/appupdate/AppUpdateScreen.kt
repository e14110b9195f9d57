/*
 * Draws the app update debug panel as one item inside DebugPanelTemplate. When an update is
 * available, a read-only dropdown lets the user pick one of the offered update types. A button
 * then runs the status's startUpdate action with that pick, in a coroutine scope tied to this
 * composition. In any other case a centered notice says no update is available.
 */
package debugpanel.appupdate

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose4.DebugPanelTemplate
import buttons.PrimaryButton
import app.theme.typographyLocal as LocalTypography
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
internal fun AppUpdateScreen(viewState: AppUpdateViewState) {
    // The scope is cancelled when this composable leaves the composition, and any startUpdate call
    // still running is cancelled with it.
    val scope = rememberCoroutineScope()
    DebugPanelTemplate(viewState = viewState) {
        item {
            // Binding the status to a local val lets the smart cast to Available reach updateTypes
            // and startUpdate inside the lambdas below.
            when (val appUpdateStatus = viewState.appUpdateStatus) {
                is AppUpdateStatus.Available -> {
                    // Open flag for the menu, kept across recompositions by remember and starting
                    // closed.
                    var isExpanded by remember { mutableStateOf(false) }
                    // Starts on the first offered type; first() throws NoSuchElementException if
                    // updateTypes is empty.
                    var selectedOptionText by remember { mutableStateOf(appUpdateStatus.updateTypes.first()) }

                    // The callback flips the flag itself and ignores the value it is given, so
                    // each tap on the anchor toggles the menu.
                    ExposedDropdownMenuBox(
                        expanded = isExpanded,
                        onExpandedChange = {
                            isExpanded = !isExpanded
                        },
                    ) {
                        // The anchor field only shows the selected type's name, so onValueChange
                        // is empty; the selection changes only through the menu items.
                        TextField(
                            modifier = Modifier
                                .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                                .fillMaxWidth(),
                            value = selectedOptionText.name,
                            onValueChange = {},
                            readOnly = true,
                            trailingIcon = {
                                ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded)
                            },
                        )
                        // Dismissing the menu closes it and leaves the selection as it was.
                        ExposedDropdownMenu(
                            expanded = isExpanded,
                            onDismissRequest = {
                                isExpanded = false
                            },
                        ) {
                            // Items show the lowercased type name, while the anchor field shows
                            // the name as is; a click stores the type and closes the menu.
                            appUpdateStatus.updateTypes.forEach { type ->
                                DropdownMenuItem(
                                    text = { Text(text = type.name.lowercase()) },
                                    onClick = {
                                        selectedOptionText = type
                                        isExpanded = false
                                    },
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // Each click launches its own coroutine with the type selected at that moment.
                    PrimaryButton(
                        text = "Start update",
                        onClick = {
                            scope.launch { appUpdateStatus.startUpdate.action(selectedOptionText) }
                        },
                    )
                }

                is AppUpdateStatus.NotAvailable -> {
                    // Shown for NotAvailable: full width, centered, in the theme's bodyLarge
                    // style.
                    Text(
                        text = "Update is not available",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = LocalTypography.current.bodyLarge,
                    )
                }
            }
        }
    }
}
