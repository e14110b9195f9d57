/*
 * Renders one numeric text field for a measurement value. The edited TextFieldValue and a focus
 * flag live in remembered state, seeded once from currentValue. Every edit passes through
 * NumericInputFilter, which writes the filtered text back into that state and reports it through
 * onValueChange. TextFieldSelectionEffect is run together with the focus flag's value,
 * FocusChangeHandler is built around the same flag, and KeyboardDoneAction hides the keyboard and
 * clears focus on Done.
 */
package app.measurement.ui2

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import app.functions.FocusChangeHandler
import app.theme.LocaleTheme
import app.ui.color.LongValues
import app.health.util.Typography
import app.ui.interop.u_2
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.focus.focusRequester
import app.measurement.AdvParser
import androidx.compose.foundation.layout.wrapContentSize
import app.compose.scope.y0_2

fun MeasurementField(
    currentValue: String,
    metrics: AdvParser,
    modifier: Modifier?,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager?,
    listState: FocusRequester?,
    onValueChange: ((String) -> Unit)?,
    composer: Composer?,
    changed: Int,
) {
    val group = composer!!.startRestartGroup(380962142)
    // Each parameter owns a slot of the changed bits. A slot already nonzero in changed is taken
    // as given; otherwise it gets its higher bit when the value changed and its lower bit when it
    // did not. For example, currentValue gets 4 or 2, and keyboardController gets 2048 or 1024.
    val firstFlags =
        if ((changed and 6) == 0) {
            (if (group.changed(currentValue)) 4 else 2) or changed
        } else {
            changed
        }
    var mask =
        (
            if ((changed and 0x30) == 0) {
                firstFlags or (if (group.changedInstance(metrics)) 32 else 16)
            } else {
                firstFlags
            }
        ) or 0x180
    if ((changed and 0xC00) == 0) {
        mask = mask or (if (group.changed(keyboardController)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        mask = mask or (if (group.changedInstance(focusManager)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        mask = mask or (if (group.changed(listState)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        mask = mask or (if (group.changedInstance(onValueChange)) 1048576 else 524288)
    }
    val modifierResolved: Modifier?
    if ((mask and 0x92493) != 599186 || !group.skipping) {
        group.startDefaults()
        if ((changed and 1) != 0 && !group.defaultsInvalid) {
            group.skipToGroupEnd()
            modifierResolved = modifier
        } else {
            // Modifier is the default unless the restart path keeps the passed modifier.
            modifierResolved = Modifier
        }
        group.endDefaults()
        var rememberedTextState = group.rememberedValue()
        val policy = structuralEqualityPolicy()
        val empty = androidx.compose.runtime.Composer.Empty
        // This state is seeded only on the first composition. For example, currentValue "72" gives
        // text "72" with the cursor at 2. Later changes to currentValue do not reset it.
        if (rememberedTextState === empty) {
            val length = currentValue.length
            rememberedTextState =
                mutableStateOf(
                    TextFieldValue(currentValue, androidx.compose.ui.text.TextRange(length, length)),
                    policy,
                )
            group.updateRememberedValue(rememberedTextState)
        }
        // rememberedValue hands back slots in call order, so each remember block below must keep
        // its position on every pass.
        val textState = rememberedTextState as MutableState<TextFieldValue>
        var rememberedIsFocused = group.rememberedValue()
        if (rememberedIsFocused === empty) {
            rememberedIsFocused = mutableStateOf(false, policy)
            group.updateRememberedValue(rememberedIsFocused)
        }
        val isFocused = rememberedIsFocused as MutableState<Boolean>
        val focusKey = isFocused.value
        var focusEffectBlock = group.rememberedValue()
        if (focusEffectBlock === empty) {
            // Created once with a null completion. Each run of the effect builds a fresh instance
            // through its create.
            focusEffectBlock = TextFieldSelectionEffect(isFocused, textState, null)
            group.updateRememberedValue(focusEffectBlock)
        }
        // The effect block shares the same isFocused and textState objects the field uses.
        y0_2.d(group, focusKey, focusEffectBlock as Function2<CoroutineScope, Continuation<in Unit>, Any?>)
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
        // The first clause is true when keyboardController's slot holds its changed bit 2048, or
        // when the fresh check runs and reports a change. For example, slot 1024 xor 0xC00 gives
        // 2048, which is not above 2048, so only the focusManager check decides. The plain or
        // always runs that focusManager check.
        val keyboardActionsKey =
            (((mask and 0x1C00) xor 0xC00) > 2048 && group.changed(keyboardController) || (mask and 0xC00) == 2048) or
                group.changedInstance(focusManager)
        var keyboardActionsState = group.rememberedValue()
        if (keyboardActionsKey || keyboardActionsState === empty) {
            keyboardActionsState = KeyboardDoneAction(keyboardController, focusManager)
            group.updateRememberedValue(keyboardActionsState)
        }
        val keyboardActions =
            KeyboardActions(
                onDone = keyboardActionsState as Function1<KeyboardActionScope, Unit>,
            )
        // Takes the theme's input text style, recolored to textPrimary and centered.
        val textStyle =
            ((group.consume(LocaleTheme.typographyLocal) as Typography).inputText).copy(color = (group.consume(LocaleTheme.colorsLocal) as AppColors).textPrimary(), textAlign = TextAlign.Center)
        val fieldValue = textState.value
        // listState is attached as this field's focus requester, so whoever holds it can request
        // focus here.
        val lockedModifier = modifierResolved.focusRequester(listState)
        var focusRequesterModifier = group.rememberedValue()
        if (focusRequesterModifier === empty) {
            // Remembered once, so it keeps the same isFocused state for as long as the field stays
            // composed.
            focusRequesterModifier = FocusChangeHandler(2, isFocused)
            group.updateRememberedValue(focusRequesterModifier)
        }
        val focusedModifier = p3.d_2.a(lockedModifier, focusRequesterModifier as Function1<Any?, Unit>)
        // Centers the field within the space it is given.
        val border = focusedModifier.wrapContentSize(Alignment.Center)
        // The filter is rebuilt when metrics changes or when onValueChange's slot holds its
        // changed bit 1048576, so the unit rules and the callback stay current.
        val sanitizeKey = group.changedInstance(metrics) or ((mask and 0x380000) == 1048576)
        var sanitizeBlock = group.rememberedValue()
        if (sanitizeKey || sanitizeBlock === empty) {
            sanitizeBlock = NumericInputFilter(onValueChange, metrics, textState)
            group.updateRememberedValue(sanitizeBlock)
        }
        // The field shows textState's value, and every edit goes through the filter instead of
        // being written directly.
        u_2.a(
            fieldValue,
            sanitizeBlock as Function1<TextFieldValue, Unit>,
            border,
            false,
            textStyle,
            keyboardOptions,
            keyboardActions,
            true,
            1,
            0,
            null,
            null,
            null,
            null,
            null,
            group,
            907542528,
            0,
            64536,
        )
    } else {
        group.skipToGroupEnd()
        // When skipping, the passed modifier is kept for the restart record.
        modifierResolved = modifier
    }
    val scopeUpdate = group.endRestartGroup()
    if (scopeUpdate != null) {
        // Records modifierResolved rather than the raw modifier, together with the original
        // changed value.
        scopeUpdate.d =
            MeasurementFieldUpdate(
                currentValue,
                metrics,
                modifierResolved,
                keyboardController,
                focusManager,
                listState,
                onValueChange,
                changed,
            )
    }
}
