/*
 * Builds the panel for overriding API hosts: four text fields for the REST, GraphQL, web app and
 * store hosts, a bottom sheet for picking a preset, and Apply and Clear actions.
 * EndpointHostOverrideScreen owns the four host states and the sheet state. It passes them to
 * DebugPanelContent, which builds the list, and to PresetSelectedHandler, which gets the same four
 * states. Each item function returns a lambda that runs in a lazy list scope and is bound to one
 * MutableState, so every field reads and edits the state the screen owns. hasChanges is derived
 * from the view state and the four fields, and it reaches the Apply item.
 */
package debugpanel.hostoverride

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.components2.TableRowLabeled
import app.ui.compose4.DebugPanelTemplate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The override API hosts panel in source form. The first commit holds it in compiled form
 * (HostOverrideScreen.kt, with its restart and item classes), which Kotlin can't call; this is that form's body:
 * four host fields seeded once from the view state, the preset picker sheet, Apply and Clear.
 */

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun EndpointHostOverrideScreen(viewState: EndpointHostOverrideDebugViewState) {
    // One scope for the list items, the preset handler and Clear, so their launched work runs in
    // this composition's scope.
    val scope = rememberCoroutineScope()
    // The sheet starts hidden. Only the Select preset item's click brings it up.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Each host state is seeded only once from viewState; later view states do not overwrite them.
    val restHost = remember { mutableStateOf(viewState.restHost) }
    // The same MutableState objects live across recompositions, so edits typed into a field, or a
    // preset written into it, persist.
    val graphQlHost = remember { mutableStateOf(viewState.graphQlHost) }
    val webAppHost = remember { mutableStateOf(viewState.webAppHost) }
    val storeHost = remember { mutableStateOf(viewState.storeHost) }
    // derivedStateOf recomputes only when a state read inside PresetChangedCheck changes. remember
    // has no keys here, so the check keeps the viewState of the first composition.
    val hasChanges = remember { derivedStateOf(PresetChangedCheck(viewState, restHost, graphQlHost, webAppHost, storeHost)) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The host states are not keys because they stay the same objects. Only a new scope, keyboard
    // controller, focus manager, sheet state or view state rebuilds the content.
    val content = remember(scope, keyboardController, focusManager, sheetState, viewState) {
        DebugPanelContent(
            scope, keyboardController, focusManager, sheetState,
            restHost, graphQlHost, webAppHost, storeHost, viewState, hasChanges,
        )
    }
    DebugPanelTemplate(viewState = viewState, content = content)
    // The handler receives the same host states the fields show, so a picked preset lands in those
    // fields.
    val onPresetSelected = remember(scope, sheetState) {
        PresetSelectedHandler(scope, restHost, graphQlHost, webAppHost, storeHost, sheetState)
    }
    // The sheet is given the sheetState that PresetsItem uses, which ties the Select preset row to
    // this sheet.
    ModalSheet(viewState, sheetState, onPresetSelected)
}

/** The preset picker in a modal sheet with rounded top corners; the sheet is not dragged by gestures. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ModalSheet(
    viewState: EndpointHostOverrideDebugViewState,
    sheetState: ModalBottomSheetState,
    onPresetSelected: (EndpointPreset) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The layout's body is empty, so it adds nothing but the sheet itself.
    ModalBottomSheetLayout(
        sheetContent = { PresetPickerSheet(viewState, onPresetSelected)(this) },
        modifier = modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
    ) {}
}

/** A full-width host field: [hint] is its label, [testTag] the example shown while it is empty. */
@Composable
internal fun HostTextField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    testTag: String,
) {
    // Theme colours are read once per composition, and the focused and unfocused containers take
    // different backgrounds.
    val colors = LocaleTheme.colorsLocal.current
    // singleLine keeps a host on one line. The unfocused indicator uses the background colour, so
    // it shows no underline until the field is focused.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(hint) },
        placeholder = { Text(testTag, style = LocaleTheme.typographyLocal.current.bodySmall) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        colors = TextFieldDefaults.colors(
            focusedTextColor = colors.primaryText,
            focusedContainerColor = colors.background,
            unfocusedContainerColor = colors.secondaryBackground,
            errorContainerColor = Color.Transparent,
            cursorColor = colors.accent,
            focusedIndicatorColor = colors.accent,
            unfocusedIndicatorColor = colors.background,
        ),
    )
}

/** "Select preset": hides the keyboard, clears focus and opens the preset sheet (HideSheetAction). */
@OptIn(ExperimentalMaterialApi::class)
internal fun PresetsItem(
    scope: CoroutineScope,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    sheetState: ModalBottomSheetState,
): @Composable LazyItemScope.() -> Unit = {
    TableRowLabeled(
        title = "Select preset",
        modifier = Modifier.clip(RoundedCornerShape(16.dp)),
        onClick = { scope.launch { HideSheetAction(keyboardController, focusManager, sheetState)() } },
    )
}

/**
 * The field shows restHost.value on each composition, so a change to restHost from anywhere
 * redraws it.
 */
internal fun RestHostItem(restHost: MutableState<String>): @Composable LazyItemScope.() -> Unit = {
    HostTextField(restHost.value, TextValueSetter(restHost), "Enter custom REST host", "REST Host (e.g., api-xxx.staging.example)")
}

/**
 * The GraphQL field follows the same pattern as the REST one, bound to graphQlHost.
 */
internal fun GraphQlHostItem(graphQlHost: MutableState<String>): @Composable LazyItemScope.() -> Unit = {
    HostTextField(
        graphQlHost.value, TextValueSetter(graphQlHost),
        "Enter custom GraphQL host", "GraphQL Host (e.g., api-xxx.meal.plan.staging.example)",
    )
}

/**
 * WebAppHostField receives the state directly, so the field's edits go to the screen's webAppHost.
 */
internal fun WebAppHostItem(webAppHost: MutableState<String>) = WebAppHostField(webAppHost)

/**
 * Like the web app item, this hands storeHost to StoreHostField unchanged.
 */
internal fun StoreHostItem(storeHost: MutableState<String>) = StoreHostField(storeHost)

/**
 * Apply takes hasChanges along with the four current host states and the view state.
 */
internal fun ApplyItem(
    scope: CoroutineScope,
    state: EndpointHostOverrideDebugViewState,
    hasChanges: androidx.compose.runtime.State<Boolean>,
    restHost: MutableState<String>,
    graphQlHost: MutableState<String>,
    webAppHost: MutableState<String>,
    storeHost: MutableState<String>,
) = ApplyCustomHostsButton(scope, state, hasChanges, restHost, graphQlHost, webAppHost, storeHost)

/** Clear: the view state's clearClick, run in the panel's scope. */
internal fun EndpointHostOverrideDebugViewState.clearPreset(scope: CoroutineScope) {
    // The call returns at once, and ApplyHostsAction runs for this view state in the coroutine
    // that scope starts.
    scope.launch { ApplyHostsAction(this@clearPreset)() }
}
