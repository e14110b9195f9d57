/*
 * Renders a debug screen for viewing and overriding remote config values.
 * RemoteConfigOverrideScreen holds the selected key and an editable map of values, shows them
 * inside DebugPanelTemplate, and sends Save, Reset, Reset all and back presses to the action
 * callbacks on the view state. BottomSheetContent shares the same ModalBottomSheetState: tapping
 * the key label shows the sheet, a search field filters the keys, and picking one writes it back
 * through keySelect and hides the sheet. When the sheet becomes hidden, the search term is cleared
 * and the keyboard is hidden.
 */
package app.compose.content2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.ui.compose4.DebugPanelTemplate
import kotlinx.coroutines.launch

/**
 * Key picker sheet. The caller owns the sheet state, so showing it is triggered outside this
 * function and hiding happens here after a pick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetContent(
    modifier: Modifier = Modifier,
    keySelect: (String) -> Unit,
    state: ModalBottomSheetState,
    uiState: RemoteConfigOverrideViewState,
) {
    val coroutineScope = rememberCoroutineScope()
    val searchTerm = rememberSaveable { mutableStateOf("") }
    // Recomputed whenever the term or the key set changes. A blank term, including whitespace
    // only, lists keys in map order, unsorted. Otherwise it keeps a case-sensitive substring match
    // and sorts the result, so keys b_flag, a_flag and c with term flag give a_flag, b_flag.
    val searchResults = remember(
        searchTerm.value, uiState.remoteConfigs.keys,
    ) {
        mutableStateOf(
            if (searchTerm.value.isBlank()) {
                uiState.remoteConfigs.keys.toList()
            } else {
                uiState.remoteConfigs.keys.toList().filter {
                    it.contains(searchTerm.value)
                }.sorted()
            },
        )
    }

    // Clear the search once the sheet is closed
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == ModalBottomSheetValue.Hidden) {
            searchTerm.value = ""
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            Column {
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = searchTerm.value,
                    onValueChange = { searchTerm.value = it },
                    singleLine = true,
                )
                LazyColumn {
                    items(searchResults.value) { key ->
                        Text(
                            text = key,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    keySelect(key)
                                    // Hiding moves the sheet to Hidden, which makes the effect
                                    // above clear the search term for the next opening.
                                    coroutineScope.launch { state.hide() }
                                }
                                .padding(16.dp),
                        )
                    }
                }
            }
        },
        modifier = modifier.statusBarsPadding().navigationBarsPadding().imePadding(),
        sheetState = state,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        content = {},
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RemoteConfigOverrideScreen(
    viewState: RemoteConfigOverrideViewState,
) {
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Computed once with no remember keys, so later view states do not change the selection. The
    // preselected config wins, then the first key, then an empty string when there are no configs.
    val selectedKey = remember {
        mutableStateOf(
            viewState.preselectedConfig
                ?: viewState.remoteConfigs.keys.firstOrNull().orEmpty(),
        )
    }
    // Editable copy of the current config values, keyed by config name
    val configMap = remember(viewState.remoteConfigs) {
        val values = mutableStateMapOf<String, String?>()
        viewState.remoteConfigs.keys
            .associateWith { viewState.remoteConfigs[it]?.value }
            .forEach { (key, value) -> values[key] = value }
        values
    }
    // The search field in the sheet may still hold focus, so the keyboard is hidden whenever the
    // sheet closes.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) keyboardController?.hide()
    }

    DebugPanelTemplate(
        viewState = viewState,
        content = {
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = selectedKey.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { scope.launch { sheetState.show() } },
                    )
                    OutlinedTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = configMap[selectedKey.value].orEmpty(),
                        onValueChange = { configMap[selectedKey.value] = it },
                    )
                    Row {
                        Button(
                            onClick = {
                                val value = configMap[selectedKey.value].orEmpty()
                                scope.launch {
                                    viewState.overrideConfig.action(Pair(selectedKey.value, value))
                                }
                            },
                        ) {
                            Text("Save")
                        }
                        Button(
                            onClick = {
                                scope.launch { viewState.resetConfig.action(selectedKey.value) }
                            },
                        ) {
                            Text("Reset")
                        }
                    }
                }
            }
            item {
                Button(
                    onClick = { scope.launch { viewState.resetAllConfigs.action() } },
                ) {
                    Text("Reset all")
                }
            }
        },
    )
    // Composed after the template so the sheet is drawn over the panel.
    BottomSheetContent(
        keySelect = { selectedKey.value = it },
        state = sheetState,
        uiState = viewState,
    )
    // Back presses go to backClicked instead of the default back behaviour.
    BackHandler {
        scope.launch { viewState.backClicked.action() }
    }
}
