/*
 * Builds the endpoint host override debug screen. EndpointHostOverrideDebugPanelScreen remembers
 * four editable host states seeded from the view state, a derived state over them, a coroutine
 * scope and a hidden bottom sheet state. It hands a list-content lambda to DebugPanelTemplate and
 * a preset-selection handler to ModalSheet, which wraps the preset picker in a
 * ModalBottomSheetLayout. HostTextField draws one themed, full-width text field and is the editor
 * the host field items use. Each function computes change flags, runs or skips its body, then
 * registers a restart lambda that calls it again with the same arguments.
 */
package debugpanel.hostoverride

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.TextField
import androidx.compose.material3.y9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocaleTheme
import app.ui.compose4.DebugPanelTemplate
import app.util3.ColorPalette
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.layout.fillMaxWidth
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.runtime.derivedStateOf

// Modal sheet wrapper
fun ModalSheet(
    viewState: EndpointHostOverrideDebugViewState,
    sheetState: ModalBottomSheetState,
    onPresetSelected: (EndpointPreset) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    // The matching endRestartGroup below must run on both the run and skip paths, which is why the
    // skip branch falls through instead of returning.
    val current = composer.startRestartGroup(-544155967)
    // When the caller's viewState flags are unknown (changed and 6 is 0), the instance is
    // compared: 4 means changed, 2 means same. Example: changed = 0 with a new viewState gives
    // dirty = 4.
    var dirty = if ((changed and 6) == 0) (if (current.changedInstance(viewState)) 4 else 2) or changed else changed
    // sheetState's flags sit three bits higher (32 changed, 16 same); caller bit 0x40 switches the
    // comparison from changed to changedInstance.
    if ((changed and 0x30) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x40) == 0) current.changed(sheetState) else current.changedInstance(sheetState)) 32 else 16)
    }
    // onPresetSelected is compared the same way at 256 or 128, and the modifier slot bits are set
    // unconditionally.
    dirty = (if ((changed and 0x180) == 0) dirty or (if (current.changedInstance(onPresetSelected)) 256 else 128) else dirty) or 0xc00
    val usedModifier: Modifier?
    if (((dirty and 0x493) != 1170 || !current.skipping)) {
        val shape = RoundedCornerShape(topStart = Dp(24f), topEnd = Dp(24f))
        // The sheet's own content comes from PresetPickerSheet, given viewState and
        // onPresetSelected.
        val content = composableLambda(current, 2094679535, true, PresetPickerSheet(viewState, onPresetSelected))
        val defaultModifier = Modifier
        // The picker goes in as sheet content, sheetState controls visibility, false turns off
        // sheet gestures, and ModalSheetComposables.content fills the area behind the sheet; the
        // last argument repacks this call's dirty bits into the layout's parameter positions.
        ModalBottomSheetLayout(
            content,
            defaultModifier,
            sheetState,
            false,
            shape,
            0.0f,
            0L, 0L, 0L,
            ModalSheetComposables.content,
            current,
            ((dirty shr 6) and 0x70) or 0x30000206 or ((dirty shl 3) and 0x380)
        )
        // usedModifier records what the restart lambda passes back: Modifier after running the
        // body, the caller's value when skipped.
        usedModifier = defaultModifier
    } else {
        current.skipToGroupEnd()
        usedModifier = modifier
    }
    // A non-null scope means this group can be recomposed on its own; ModalSheetRestart re-invokes
    // ModalSheet with the same arguments and the original changed flags.
    val restartScope = current.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ModalSheetRestart(viewState, sheetState, onPresetSelected, usedModifier, changed))
    }
}

/**
 * Assembles the debug screen: remembered host states, a derived state, the list content for
 * DebugPanelTemplate, then the preset sheet.
 */
fun EndpointHostOverrideDebugPanelScreen(
    viewState: EndpointHostOverrideDebugViewState,
    composer: Composer?,
    changed: Int
) {
    // composer must not be null; the !! throws before any group starts.
    val current = composer!!.startRestartGroup(1826143188)
    val dirty = if ((changed and 6) == 0) (if (current.changedInstance(viewState)) 4 else 2) or changed else changed
    // Only viewState is tracked: dirty = 2 gives 2 and 3 = 2, allowing a skip, while dirty = 4
    // gives 0 and forces the body.
    if (((dirty and 3) != 2 || !current.skipping)) {
        val empty = Composer.Empty
        // Remembered slots are read in a fixed order (scope, sheet state, four hosts, derived,
        // content, handler); adding, removing or reordering calls shifts every later slot and
        // breaks the casts that follow.
        var scopeSlot = current.rememberedValue()
        if (scopeSlot == empty) {
            // Created once and then handed to both the list content and the preset-selection
            // handler.
            scopeSlot = createCompositionCoroutineScope(EmptyCoroutineContext, current)
            current.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        // The sheet starts hidden; the list content and preset handler receive this state.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, current, 6, 14)
        val policy = structuralEqualityPolicy()

        // Editable host values, seeded from the view state
        var restHostSlot = current.rememberedValue()
        // Each host state is seeded from viewState only when its slot is empty, so a later
        // viewState with different hosts does not reset the values held here.
        if (restHostSlot == empty) {
            restHostSlot = mutableStateOf(viewState.restHost, policy)
            current.updateRememberedValue(restHostSlot)
        }
        val restHost = restHostSlot as MutableState<String>
        var graphQlHostSlot = current.rememberedValue()
        if (graphQlHostSlot == empty) {
            graphQlHostSlot = mutableStateOf(viewState.graphQlHost, policy)
            current.updateRememberedValue(graphQlHostSlot)
        }
        val graphQlHost = graphQlHostSlot as MutableState<String>
        var webAppHostSlot = current.rememberedValue()
        if (webAppHostSlot == empty) {
            webAppHostSlot = mutableStateOf(viewState.webAppHost, policy)
            current.updateRememberedValue(webAppHostSlot)
        }
        val webAppHost = webAppHostSlot as MutableState<String>
        var storeHostSlot = current.rememberedValue()
        if (storeHostSlot == empty) {
            storeHostSlot = mutableStateOf(viewState.storeHost, policy)
            current.updateRememberedValue(storeHostSlot)
        }
        val storeHost = storeHostSlot as MutableState<String>

        var derivedSlot = current.rememberedValue()
        if (derivedSlot == empty) {
            // Recomputes through HostValuesDerivation when the states it reads change; like the
            // hosts it is remembered once, keeping the first viewState it captured.
            derivedSlot = derivedStateOf(HostValuesDerivation(viewState, restHost, graphQlHost, webAppHost, storeHost))
            current.updateRememberedValue(derivedSlot)
        }
        val derived = derivedSlot as State<*>

        val focusManager = current.consume(LocalFocusManager) as FocusManager
        // The local's value may be null; it is kept as such and passed on.
        val keyboardController = current.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController?
        val contentChanged = current.changedInstance(scope) or current.changed(keyboardController) or current.changedInstance(focusManager) or
            current.changedInstance(sheetState) or current.changedInstance(viewState)
        var content = current.rememberedValue()
        if (contentChanged || content == empty) {
            content = HostOverrideListContent(
                scope, keyboardController, focusManager, sheetState,
                restHost, graphQlHost, webAppHost, storeHost, viewState, derived
            )
            current.updateRememberedValue(content)
        }
        // (dirty shl 3) and 0x70 moves viewState's flags into the template's second parameter
        // slot: dirty = 4 becomes 32.
        DebugPanelTemplate(null, viewState, null, content as (Any?) -> Unit, current, (dirty shl 3) and 0x70, 5)

        // The preset handler is rebuilt only when scope or sheetState change; the host states it
        // receives are stable remembered instances.
        val selectionChanged = current.changedInstance(scope) or current.changedInstance(sheetState)
        var onPresetSelected = current.rememberedValue()
        if (selectionChanged || onPresetSelected == empty) {
            onPresetSelected = PresetSelectionHandler(scope, restHost, graphQlHost, webAppHost, storeHost, sheetState)
            current.updateRememberedValue(onPresetSelected)
        }
        // (dirty and 0xe) forwards viewState's flags and 0x40 selects changedInstance for
        // sheetState: dirty = 4 passes 68, and since 68 and 6 is 4, ModalSheet reuses that flag
        // without comparing viewState again.
        ModalSheet(
            viewState,
            sheetState,
            onPresetSelected as (EndpointPreset) -> Unit,
            null,
            current,
            (dirty and 0xe) or 0x40
        )
    } else {
        current.skipToGroupEnd()
    }
    // Restarting reuses the original changed flags, not dirty, so flags the caller did not supply
    // are computed again.
    val restartScope = current.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(HostOverrideScreenRestart(viewState, changed))
    }
}

/**
 * Full-width text field in the palette's colors with an 8 dp rounded shape and a text keyboard;
 * edits go out through onValueChange.
 */
fun HostTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    hint: String,
    composer: Composer,
    changed: Int
) {
    val current = composer.startRestartGroup(1192196069)
    // Only value is compared here, and always; onValueChange, label and hint contribute just the
    // bits the caller set. Example: changed = 0 with a new value gives dirty = 4.
    val dirty = changed or (if (current.changed(value)) 4 else 2)
    if (((dirty and 0x493) != 1170 || !current.skipping)) {
        val modifier = Modifier.fillMaxWidth(1.0f)
        // Text, accent, background and secondary-background colours come from the LocaleTheme
        // palette, plus Color.Transparent, and y9_2.d packs them into the field's colors.
        val localColors = LocaleTheme.colorsLocal
        val textColor = (current.consume(localColors) as ColorPalette).primaryText()
        val accentColor = (current.consume(localColors) as ColorPalette).accent()
        val backgroundColor = (current.consume(localColors) as ColorPalette).background()
        val transparent = Color.Transparent
        val colors = y9_2.d(
            textColor, 0L, 0L, 0L, accentColor, backgroundColor,
            (current.consume(localColors) as ColorPalette).secondaryBackground(), transparent,
            (current.consume(localColors) as ColorPalette).background(),
            (current.consume(localColors) as ColorPalette).secondaryBackground(),
            (current.consume(localColors) as ColorPalette).accent(),
            (current.consume(localColors) as ColorPalette).background(),
            (current.consume(localColors) as ColorPalette).background(),
            current, 2055185662
        )
        val shape = RoundedCornerShape(Dp(8f))
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
        // label and hint each go in as a tracked composable lambda; (dirty and 0xe) forwards only
        // value's flags to TextField.
        TextField(
            value, onValueChange, modifier, false, false, null,
            composableLambda(current, -1437280501, true, TextFieldLabel(label)), null, null,
            composableLambda(current, -1785163874, true, TextFieldPlaceholder(hint)), false, null, keyboardOptions, null, true,
            0, 0, shape, colors, current,
            (dirty and 0xe) or 0x1801b0, 12779904, 0, 1929144
        )
    } else {
        current.skipToGroupEnd()
    }
    // The restart passes the caller's changed flags, so value is compared again on a restart.
    val restartScope = current.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(HostTextFieldRestart(value, onValueChange, label, hint, changed))
    }
}
