/*
 * Holds the cursor effect used by MeasurementField and MeasurementUnitRow, which lays out one
 * measurement entry. The row places a MeasurementField between a weighted spacer and a unit label,
 * then an element drawn with a color chosen by hasError and, when there is an error, a message.
 * The row hands its own change bits to the field by shifting them into the field's slots.
 * TextFieldSelectionEffect is the suspending block MeasurementField runs over its focus and text
 * states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.measurement.ui2

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.materializeModifier
import androidx.compose.material.Text
import androidx.compose.material3.internal.y2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import app.compose.draw.StringResources
import app.measurement.HeightUnit
import app.measurement.WeightUnit2
import app.theme.LocaleTheme
import app.ui.color.LongValues
import app.health.util.Typography
import com.jalvivo.workoutme.R
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import app.ui.compose11.m_2
import app.measurement.AdvParser
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import app.compose.scope.x4_2

// Moves the cursor to the end of the text while the field is focused.
internal class TextFieldSelectionEffect(
    @JvmField val isFocused: MutableState<Boolean>,
    @JvmField val textState: MutableState<TextFieldValue>,
    completion: Continuation<in TextFieldSelectionEffect>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Returns a new instance that shares the same two states but is bound to the given completion,
     * so the remembered instance never runs itself. The value argument is ignored.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        TextFieldSelectionEffect(
            isFocused,
            textState,
            completion as Continuation<in TextFieldSelectionEffect>,
        ) as Continuation<Unit>

    /**
     * Each call builds a fresh copy through create and runs it at once with a Unit result.
     */
    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<in Unit>,
    ): Any? = (create(scope, completion) as TextFieldSelectionEffect).invokeSuspend(Unit)

    /**
     * Rethrows if a failure result was passed in. The block never suspends, so it finishes in this
     * single step and returns Unit.
     */
    override fun invokeSuspend(result: Any): Any {
        kotlin.ResultKt.throwOnFailure(result)
        if (isFocused.value) {
            val value = textState.value
            // For example, text "180" gives TextRange(3, 3), a collapsed selection after the last
            // character. When the field is unfocused, the state is left alone.
            val length = textState.value.annotatedString.text.length
            textState.value =
                value.copy(selection = TextRange(length, length))
        }
        return Unit
    }
}

/**
 * currentValue and metrics must be non-null: both are forced with !! when the field is built, and
 * metrics also picks the unit label.
 */
fun MeasurementUnitRow(
    hasError: Boolean,
    modifier: Modifier?,
    currentValue: String?,
    errorMessage: String?,
    metrics: AdvParser?,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager?,
    listState: FocusRequester?,
    onValueChange: ((String) -> Unit)?,
    composer: Composer?,
    changed: Int,
) {
    val group = composer!!.startRestartGroup(-682428702)
    var dirty: Int
    // Uses the same slot scheme as MeasurementField, with one slot per parameter three bits apart,
    // from hasError at 0x6 up to onValueChange at 0x6000000.
    if ((changed and 6) == 0) {
        dirty = (if (group.changed(hasError)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.changed(currentValue)) 256 else 128)
    }
    if ((changed and 0xC00) == 0) {
        // errorMessage's slot is always marked 1024, its unchanged bit, so errorMessage is never
        // compared.
        dirty = dirty or 0x400
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (group.changedInstance(metrics)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (group.changed(keyboardController)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (group.changedInstance(focusManager)) 1048576 else 524288)
    }
    if ((changed and 0xC00000) == 0) {
        dirty = dirty or (if (group.changed(listState)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (group.changedInstance(onValueChange)) 67108864 else 33554432)
    }
    val resolvedError: String?
    if ((0x2492493 and dirty) != 38347922 || !group.skipping) {
        group.startDefaults()
        val flags: Int
        // On the restart path the passed errorMessage is kept; otherwise it is replaced by the
        // premium_pack_measurements_error string. Both branches drop errorMessage's slot bits from
        // flags.
        if ((changed and 1) != 0 && !group.defaultsInvalid) {
            group.skipToGroupEnd()
            flags = dirty and 0x1C00.inv()
            resolvedError = errorMessage
        } else {
            resolvedError = StringResources.stringResource(R.string.premium_pack_measurements_error, arrayOf<Any>(), group)
            flags = dirty and 0x1C00.inv()
        }
        group.endDefaults()
        val arrangement = Arrangement.Top
        val unitVerticalArrangement = Alignment.CenterHorizontally
        // The outer column stacks from the top, centers its children horizontally and takes the
        // caller's modifier.
        val column = columnMeasurePolicy(arrangement, unitVerticalArrangement, group, 48)
        val version = group.compoundKeyHash.hashCode()
        val scope = group.currentCompositionLocalMap
        val lockModifier = group.materializeModifier(modifier)
        val set = ComposeUiNode.Constructor
        // Creates the layout node when inserting or reuses the existing one, then sets its measure
        // policy, composition locals, key hash and modifier. The same sequence repeats for each
        // nested row and column below.
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(set)
        } else {
            group.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(group).set(column, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(group).set(scope, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(group).set(version, setHash)
        val applyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        x4_2.b(group, applyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(group).set(lockModifier, setModifier)
        val companion = Modifier
        // The full-width row holds three children with weight 1 each, so each gets a third of the
        // width. For example, 360 dp gives 120 dp each, and the label's 10 dp start padding comes
        // out of its own third.
        val unitRowModifier = companion.fillMaxWidth(1.0f)
        val row =
            rowMeasurePolicy(
                Arrangement.Start,
                Alignment.Top,
                group,
                0,
            )
        val hashCode = group.compoundKeyHash.hashCode()
        val rowScope = group.currentCompositionLocalMap
        val rowLockModifier = group.materializeModifier(unitRowModifier)
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(set)
        } else {
            group.useNode()
        }
        Updater<ComposeUiNode>(group).set(row, setMeasurePolicy)
        Updater<ComposeUiNode>(group).set(rowScope, setLocals)
        m_2.a(hashCode, group, setHash, group, applyHash)
        Updater<ComposeUiNode>(group).set(rowLockModifier, setModifier)
        val spacerModifier = companion.fillMaxWidth(1.0f)
        val rowScopeInstance = androidx.compose.foundation.layout.RowScopeInstance
        // The empty weighted spacer balances the label column, so the field sits in the middle
        // third.
        Spacer(with(rowScopeInstance) { spacerModifier.weight(1.0f, true) })
        val rowArrangement = androidx.compose.foundation.layout.Arrangement.Center
        val rowScopeAlignModifier = with(rowScopeInstance) { companion.weight(1.0f, true) }
        // The field's column centers its content both vertically and horizontally.
        val verticalAlignment = columnMeasurePolicy(rowArrangement, unitVerticalArrangement, group, 54)
        val hashCode2 = group.compoundKeyHash.hashCode()
        val scopeX = group.currentCompositionLocalMap
        val rowAlignModifierLock = group.materializeModifier(rowScopeAlignModifier)
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(set)
        } else {
            group.useNode()
        }
        Updater<ComposeUiNode>(group).set(verticalAlignment, setMeasurePolicy)
        Updater<ComposeUiNode>(group).set(scopeX, setLocals)
        m_2.a(hashCode2, group, setHash, group, applyHash)
        Updater<ComposeUiNode>(group).set(rowAlignModifierLock, setModifier)
        // Maps the row's slots onto MeasurementField's. Shifting by 6 moves currentValue from
        // 0x180 to 0x6 and moves keyboardController, focusManager, listState and onValueChange to
        // their matching slots. Shifting by 9 moves metrics from 0x6000 to 0x30. For example, an
        // unchanged currentValue bit 128 becomes 2. Nonzero slots make the field use them instead
        // of checking again.
        val shifted = flags shr 6
        val inner =
            (shifted and 0xE) or ((flags shr 9) and 0x70) or (shifted and 0x1C00) or (shifted and 0xE000) or
                (shifted and 0x70000) or (shifted and 0x380000)
        // inner never has bit 1 set, so with a null modifier the field always falls back to plain
        // Modifier.
        MeasurementField(
            currentValue!!,
            metrics!!,
            null,
            keyboardController,
            focusManager,
            listState,
            onValueChange,
            group,
            inner,
        )
        group.X(true)
        // The label column starts 10 dp in and 24 dp down, with its children aligned to the start.
        val mask2 = with(rowScopeInstance) { companion.padding(start = Dp(10f), top = Dp(24f)).weight(1.0f, true) }
        val errorRow = columnMeasurePolicy(arrangement, Alignment.Start, group, 48)
        val maskHash = group.compoundKeyHash.hashCode()
        val maskScope = group.currentCompositionLocalMap
        val maskLockModifier = group.materializeModifier(mask2)
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(set)
        } else {
            group.useNode()
        }
        Updater<ComposeUiNode>(group).set(errorRow, setMeasurePolicy)
        Updater<ComposeUiNode>(group).set(maskScope, setLocals)
        m_2.a(maskHash, group, setHash, group, applyHash)
        Updater<ComposeUiNode>(group).set(maskLockModifier, setModifier)
        // A null metrics value, or any value not listed, throws here.
        val metricSystemRes =
            when (metrics) {
                WeightUnit2.Pounds -> R.string.measurement_system_lbs
                WeightUnit2.Kilograms -> R.string.measurement_system_kg
                HeightUnit.Centimeters -> R.string.measurement_system_cm
                HeightUnit.Inches -> R.string.measurement_system_in
                else -> throw NoWhenBranchMatchedException()
            }
        val metricsText = StringResources.stringResource(metricSystemRes, arrayOf<Any>(), group)
        val colorsLocal = LocaleTheme.colorsLocal
        val labelColor = (group.consume(colorsLocal) as AppColors).textPrimary()
        val typographyLocal = LocaleTheme.typographyLocal
        val labelStyle = (group.consume(typographyLocal) as Typography).labelText
        Text(
            metricsText,
            null,
            labelColor,
            0L,
            0L,
            null,
            TextAlign.Center,
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            group,
            0,
            0,
            65018,
        )
        group.X(true)
        group.X(true)
        val dividerColor: Long
        // Uses borderError while hasError is set and borderPrimary otherwise. Each branch has its
        // own replace-group key, so flipping hasError swaps groups instead of reusing one.
        if (hasError) {
            group.startReplaceGroup(-1867763127)
            dividerColor = (group.consume(colorsLocal) as AppColors).borderError()
            group.X(false)
        } else {
            if (hasError) {
                throw y2_2.b(-1867764915, group, false)
            }
            group.startReplaceGroup(-1867761147)
            dividerColor = (group.consume(colorsLocal) as AppColors).borderPrimary()
            group.X(false)
        }
        // Applies 145 dp on each side, 3 dp above and 6 dp below; in a 360 dp column that leaves
        // 70 dp of width.
        val horizontalPadding = 145f
        androidx.compose.material.x2_2.a(
            companion.padding(start = Dp(horizontalPadding), top = Dp(3f), end = Dp(horizontalPadding), bottom = Dp(6f)),
            dividerColor,
            0.0f,
            0.0f,
            group,
            0,
            12,
        )
        // Error text appears only while hasError is set, full width and centered, showing
        // resolvedError. Otherwise an empty replace group with its own key keeps the group
        // structure.
        if (hasError) {
            group.startReplaceGroup(-2065817595)
            val errorTextColor = (group.consume(colorsLocal) as AppColors).textError()
            val errorStyle = (group.consume(typographyLocal) as Typography).errorText
            Text(
                resolvedError,
                companion.fillMaxWidth(1.0f),
                errorTextColor,
                0L,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                0,
                null,
                errorStyle,
                group,
                48,
                0,
                65016,
            )
        } else {
            group.startReplaceGroup(-2071147766)
        }
        group.X(false)
        group.X(true)
    } else {
        group.skipToGroupEnd()
        resolvedError = errorMessage
    }
    val scopeUpdate = group.endRestartGroup()
    if (scopeUpdate != null) {
        // Stores resolvedError in the errorMessage position, together with the original changed
        // value.
        scopeUpdate.d =
            MeasurementUnitRowUpdate(
                hasError,
                modifier,
                currentValue,
                resolvedError,
                metrics,
                keyboardController,
                focusManager,
                listState,
                onValueChange,
                changed,
            )
    }
}
