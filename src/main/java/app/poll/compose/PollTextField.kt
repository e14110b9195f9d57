/*
 * Draws a Stream-themed poll text input inside a Box. It records which arguments changed in a
 * dirty bitmask, resolves defaults, then remembers a focus requester, the text state, semantics, a
 * visual transformation and a change handler built from limit and onValueChange, rebuilding each
 * only when its inputs change. The text state is recreated from value whenever value changes, and
 * a placeholder Text is drawn while value is blank. A remembered effect uses the focus requester,
 * and the restart scope stores a lambda that reruns the function.
 */
package app.poll.compose

import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.TextStyle

import com.jalvivo.workoutme.R

import app.ui.interop.u_2
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.res.stringResource
import app.ui.interop.x2_2


import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy

import io.getstream.chat.android.compose.ui.theme.StreamColors
import ty1.b2_2
import ty1.e1_2
import io.getstream.chat.android.compose.ui.theme.StreamShapes
import io.getstream.chat.android.compose.ui.theme.StreamTypography

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.sp

/**
 * The changed word carries three bits per argument slot, starting at bit 1 in parameter order,
 * plus a force bit at bit 0; defaults has bit 1 shl index set for each argument that should take
 * its default, such as 4 for modifier and 0x200 for keyboardOptions. composer is dereferenced with
 * !!, so a null composer throws.
 */
@Suppress("UNCHECKED_CAST")
internal fun PollTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    placeholder: String?,
    enabled: Boolean,
    maxLines: Int,
    limit: Int,
    shape: Shape?,
    contentPadding: PaddingValues?,
    keyboardOptions: KeyboardOptions?,
    decorationBox: androidx.compose.runtime.internal.ComposableLambdaImpl,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val restartGroup = composer!!.startRestartGroup(-687944299)
    var dirty: Int
    // Slot 0 (mask 6) belongs to value: 4 marks it changed and 2 unchanged; if the caller already
    // filled the slot, its bits are kept as given.
    if ((changed and 6) == 0) {
        dirty = (if (restartGroup.changed(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // onValueChange occupies slot 1 (0x30) and is compared by instance: 32 means changed, 16
    // unchanged.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartGroup.changedInstance(onValueChange)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    // A defaulted modifier gets both slot bits (0x180), the static pattern, so it is never treated
    // as changed.
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartGroup.changed(modifier)) 256 else 128)
    }
    var currentPlaceholder = placeholder
    if ((changed and 0xc00) == 0) {
        // When placeholder is defaulted its slot is marked unchanged (1024) without asking the
        // composer, since the real value is only resolved further down.
        dirty = dirty or (if ((defaults and 8) == 0 && restartGroup.changed(placeholder)) 2048 else 1024)
    }
    // 0x1b6000 is the static pattern in slots 4, 5 and 6 (0x6000, 0x30000, 0x180000), so enabled,
    // maxLines and limit never count as changed.
    dirty = dirty or 0x1b6000
    var currentShape = shape
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && restartGroup.changed(shape)) 8388608 else 4194304)
    }
    val paddingDefault = defaults and 0x100
    var currentPadding = contentPadding
    if (paddingDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (restartGroup.changed(contentPadding)) 67108864 else 33554432)
    }
    val keyboardOptionsDefault = defaults and 0x200
    if (keyboardOptionsDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (restartGroup.changed(keyboardOptions)) 536870912 else 268435456)
    }
    var currentEnabled = enabled
    var currentMaxLines = maxLines
    var currentLimit = limit
    val currentKeyboardOptions: KeyboardOptions?
    // Skip when no parameter changed since the last composition.
    if ((dirty and 0x12492493) == 306783378 && restartGroup.skipping) {
        restartGroup.skipToGroupEnd()
        currentKeyboardOptions = keyboardOptions
    } else {
        restartGroup.x0()
        val modifierCompanion = Modifier
        if ((changed and 1) != 0 && !restartGroup.f0()) {
            restartGroup.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                // Clearing the placeholder slot (0x1c00) forces the remember check further down to
                // ask the composer directly whether the placeholder changed.
                dirty = dirty and 0x1c00.inv()
            }
            currentKeyboardOptions = keyboardOptions
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = modifierCompanion
            }
            if ((defaults and 8) != 0) {
                currentPlaceholder = stringResource(R.string.stream_compose_poll_questions_description, restartGroup, 0)
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x80) != 0) {
                // The default shape is field k of the StreamShapes read from composition local
                // e1_2.d.
                currentShape = (restartGroup.consume(e1_2.d) as StreamShapes).k
                dirty = dirty and 0x1c00000.inv()
            }
            if (paddingDefault != 0) {
                val horizontal = 16f
                val vertical = 18f
                // Default padding: 16 at start and end, 18 at top and bottom.
                currentPadding = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
            }
            if (keyboardOptionsDefault != 0) {
                currentKeyboardOptions = x2_2(0, 0, 126)
            } else {
                currentKeyboardOptions = keyboardOptions
            }
            currentMaxLines = 1
            currentEnabled = true
            currentLimit = 80
        }
        restartGroup.Y()
        val typographyLocal: DynamicProvidableCompositionLocal = e1_2.c
        val typography = restartGroup.consume(typographyLocal) as StreamTypography
        val colorsLocal: DynamicProvidableCompositionLocal = e1_2.a_7
        val colors = restartGroup.consume(colorsLocal) as StreamColors
        val textColor = (restartGroup.consume(colorsLocal) as StreamColors).a
        restartGroup.startReplaceGroup(-1632409933)
        val rememberedFocus = restartGroup.rememberedValue()
        val empty = Composer.Empty
        // The focus requester is created on first composition and reused afterwards, so the effect
        // at the end always targets the requester attached to the field.
        val focusRequester = (if (rememberedFocus === empty) FocusRequester().also { restartGroup.updateRememberedValue(it) } else rememberedFocus) as FocusRequester
        restartGroup.X(false)
        restartGroup.startReplaceGroup(-1632402585)
        // The mask 0xe covers the value slot and 4 means changed; for value "ab" the state becomes
        // a TextFieldValue with selection TextRange(2, 2), putting the cursor after the last
        // character.
        val valueChanged = (dirty and 0xe) == 4
        var rememberedState = restartGroup.rememberedValue()
        // Because the state is keyed to value, a new value from the caller discards any selection
        // held in the old state.
        if (valueChanged || rememberedState === empty) {
            val length = value.length
            rememberedState = mutableStateOf(TextFieldValue(4, TextRange(length, length), value), structuralEqualityPolicy())
            restartGroup.updateRememberedValue(rememberedState)
        }
        val textFieldState: State = rememberedState as MutableState
        restartGroup.X(false)
        // The Box height comes from field c0 of the b2_2 object read from composition local
        // e1_2.b, converted to Dp.
        val boxModifier = currentModifier.height(Dp((restartGroup.consume(e1_2.b) as b2_2).c0))
        val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val compositeKeyHash = restartGroup.compoundKeyHash
        val localMap: CompositionLocalMap = restartGroup.currentCompositionLocalMap
        val materializedModifier = restartGroup.materializeModifier(boxModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        restartGroup.startReusableNode()
        // The layout node is created only on first insertion; on later passes the existing node is
        // reused and only its measure policy, locals and modifier are updated.
        if (restartGroup.inserting) {
            restartGroup.createNode(nodeConstructor)
        } else {
            restartGroup.useNode()
        }
        Updater<ComposeUiNode>(restartGroup).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(restartGroup).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (restartGroup.inserting || restartGroup.rememberedValue() != compositeKeyHash) {
            restartGroup.updateRememberedValue(compositeKeyHash); restartGroup.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(restartGroup).set(materializedModifier, ComposeUiNode.SetModifier)
        // Clipping comes before the background so the fill takes the shape's outline, and padding
        // comes after it so the padded margin is colored too.
        val fieldModifier = (((modifierCompanion.fillMaxSize(1.0f).clip(currentShape)).background((restartGroup.consume(colorsLocal) as StreamColors).f,
                    RectangleShape,)).padding(currentPadding)).focusRequester(focusRequester)
        restartGroup.startReplaceGroup(-1747975751)
        // Worked example: a slot cleared above gives 0 xor 0xc00 = 3072, above 2048, so the
        // composer is asked; a slot at 2048 counts as changed through the second test; 1024 xors
        // to 2048, not above it, so nothing is rebuilt.
        val placeholderDirty = (dirty and 0x1c00) xor 0xc00
        val placeholderChanged =
            placeholderDirty > 2048 && restartGroup.changed(currentPlaceholder) || (dirty and 0xc00) == 2048
        var rememberedSemantics = restartGroup.rememberedValue()
        if (placeholderChanged || rememberedSemantics === empty) {
            rememberedSemantics = PollTextFieldSemantics(currentPlaceholder, 0)
            restartGroup.updateRememberedValue(rememberedSemantics)
        }
        val semantics = rememberedSemantics as Function1<Any?, Unit>
        restartGroup.X(false)
        val semanticsModifier = fieldModifier.semantics(false, semantics)
        val textFieldValue = textFieldState.value as TextFieldValue
        restartGroup.startReplaceGroup(-1747966563)
        // The changed() calls are joined with a non-short-circuit or, so all three run on every
        // pass and the composer records each value even when an earlier one already changed.
        val transformationChanged =
            restartGroup.changed(textColor) or restartGroup.changed(typography) or restartGroup.changed(colors)
        var rememberedTransformation = restartGroup.rememberedValue()
        if (transformationChanged || rememberedTransformation === empty) {
            rememberedTransformation = PollVisualTransformation(textColor, typography, colors)
            restartGroup.updateRememberedValue(rememberedTransformation)
        }
        val visualTransformation = rememberedTransformation as VisualTransformation
        restartGroup.X(false)
        val textStyle = TextStyle.a(
            StreamTypography.a_2.a().d, 0L, 16.sp, null, null, null, 0L, null, 0, 3, 0L, null, null,
            16711677,
        )
        val cursorBrush = SolidColor((restartGroup.consume(colorsLocal) as StreamColors).l)
        val singleLine = currentMaxLines == 1
        restartGroup.startReplaceGroup(-1747972389)
        // 1048576 is the changed pattern for the limit slot (0x380000) and 32 for onValueChange;
        // since the limit slot is fixed to static above, only a new onValueChange instance
        // rebuilds the handler in practice.
        val valueChangeChanged = ((dirty and 0x380000) == 1048576) or ((dirty and 0x70) == 32)
        var rememberedValueChange = restartGroup.rememberedValue()
        if (valueChangeChanged || rememberedValueChange === empty) {
            rememberedValueChange = PollValueChange(currentLimit, onValueChange)
            restartGroup.updateRememberedValue(rememberedValueChange)
        }
        val valueChange = rememberedValueChange as Function1<Any?, Unit>
        restartGroup.X(false)
        val decoration = rememberComposableLambda(-1621391566, true, PollDecorationBox(decorationBox), restartGroup, 0)
        val shiftedDirty = dirty shr 9
        u_2.a(
            textFieldValue, valueChange, semanticsModifier, currentEnabled, textStyle, currentKeyboardOptions, null,
            singleLine, currentMaxLines, 0, visualTransformation, null, null, cursorBrush, decoration, restartGroup,
            ((dirty shr 3) and 0x1c00) or (shiftedDirty and 0x380000) or ((dirty shl 12) and 0x70000000),
            196608, 13456,
        )
        restartGroup.startReplaceGroup(-1747934914)
        // Placeholder text, shown while the value is blank.
        if (value.isBlank()) {
            // The check reads the value argument, not the field's text state, so the placeholder
            // stays until the caller passes non-blank text.
            val paddedModifier = modifierCompanion.fillMaxSize(1.0f).padding(currentPadding)
            val alignment: androidx.compose.ui.BiasAlignment = androidx.compose.ui.Alignment.CenterStart as androidx.compose.ui.BiasAlignment
            val alignedModifier = androidx.compose.foundation.layout.BoxScopeInstance.a.j(paddedModifier, alignment)
            restartGroup.startReplaceGroup(-1747927879)
            val placeholderSemanticsChanged =
                placeholderDirty > 2048 && restartGroup.changed(currentPlaceholder) || (dirty and 0xc00) == 2048
            var rememberedPlaceholderSemantics = restartGroup.rememberedValue()
            if (placeholderSemanticsChanged || rememberedPlaceholderSemantics === empty) {
                rememberedPlaceholderSemantics = PollPlaceholderSemantics(currentPlaceholder)
                restartGroup.updateRememberedValue(rememberedPlaceholderSemantics)
            }
            val placeholderSemantics = rememberedPlaceholderSemantics as Function1<Any?, Unit>
            restartGroup.X(false)
            val placeholderModifier = alignedModifier.semantics(false, placeholderSemantics)
            val placeholderStyle = TextStyle.a(
                (restartGroup.consume(typographyLocal) as StreamTypography).d, colors.c, 0L, null, null, null, 0L, null, 0, 3, 0L,
                null, null, 16711678,
            )
            // dirty shr 9 moves the placeholder slot from bits 10-12 to bits 1-3, the first slot
            // of Text's flags, since placeholder is Text's first argument.
            Text(
                currentPlaceholder, placeholderModifier, 0L, 16.sp, null, 0L, null, 0L, 0, false, 0, 0, null,
                placeholderStyle, restartGroup, (shiftedDirty and 0xe) or 0xc00, 0, 65524,
            )
        }
        restartGroup.X(false)
        restartGroup.X(true)
        restartGroup.startReplaceGroup(-1632325821)
        var rememberedEffect = restartGroup.rememberedValue()
        // The effect is created once with no keys and never rebuilt; it holds the same focus
        // requester remembered above.
        if (rememberedEffect === empty) {
            rememberedEffect = PollFocusEffect(focusRequester, null)
            restartGroup.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as Function2<Any?, Any?, Any?>
        restartGroup.X(false)
        x2.y0_2.d(restartGroup, Unit, effect)
    }
    // endRestartGroup returns a scope only when this group may need to recompose; the stored
    // lambda then reruns PollTextField with the resolved values and the original changed and
    // defaults words.
    val scope = restartGroup.endRestartGroup()
    if (scope != null) {
        scope.d = PollTextFieldRestart(
            value, onValueChange, currentModifier, currentPlaceholder, currentEnabled, currentMaxLines,
            currentLimit, currentShape, currentPadding, currentKeyboardOptions, decorationBox, changed, defaults,
        )
    }
}
