/*
 * Draws the playback overlay: animated buttons, a row with elapsed/total time and calories, and a
 * progress slider, all inside one bottom-center box. PlaybackControls owns the shared state
 * (coroutine scope, progress float, elapsed-time string, interaction source) and passes it to the
 * slider handlers, the position-sync effect and the buttons content, while TimeSection and
 * CalorieSection only render values handed to them. Each function opens a restart group, folds
 * changed arguments into dirty bits, skips its body when allowed, and registers a restart object
 * built from its arguments. Node calls nest strictly: start, create or reuse, Updater writes,
 * children, endNode.
 */
package app.compose.callbacks

import androidx.compose.ui.graphics.Color
import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.material3.hd_2
import androidx.compose.material3.od_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.jalvivo.workoutme.R
import common.CaloriesFormatter
import androidx.compose.ui.res.stringResource
import app.ui.interop.u5_2
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import androidx.compose.animation.AnimatedVisibility
import app.ui.color.AppColors
import playback.PlaybackControlsProps
import playback.WorkoutInfoProps
import theme.ThemeLocals
import typography.AppTypography
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.collections.listOf

/**
 * Right-aligned column: the formatted calories in headline style and primary color, then a caption
 * in caption style and secondary color; both Texts carry test tags for UI tests.
 */
public fun CalorieSection(modifier: Modifier?, composer: Composer, calories: Int, changed: Int) {
    val currentComposer = composer.startRestartGroup(-729740017)
    // Only calories feeds the dirty bits: 4 if the composer saw it change, 2 if not, with 0x30
    // always set. Example: changed 0 and calories unchanged gives 0x32, and 0x32 masked by 0x13 is
    // 0x12 (18), so the body is skipped when the composer is skipping; calories changed gives
    // 0x34, masked 0x10, so the body runs.
    val dirty = changed or (if (currentComposer.changed(calories)) 4 else 2) or 0x30
    val modifier1: Modifier?
    if (((dirty and 0x13) != 18 || !currentComposer.skipping)) {
        // Column with the calorie value above its caption
        val measurePolicy = columnMeasurePolicy(
            Arrangement.Top,
            Alignment.End, currentComposer, 48
        )
        val compositeKeyHash = currentComposer.compoundKeyHash.hashCode()
        val localMap = currentComposer.currentCompositionLocalMap
        val emptyModifier = Modifier
        val materialized = currentComposer.materializeModifier(emptyModifier)
        val constructor = ComposeUiNode.Constructor
        // On first composition inserting is true and a new layout node is created; later passes
        // reuse the existing node. Each Updater.set below writes only when inserting or when the
        // value differs from the previous one, so unchanged values cost no node update.
        currentComposer.startReusableNode()
        if (currentComposer.inserting) {
            currentComposer.createNode(constructor)
        } else {
            currentComposer.useNode()
        }
        Updater<ComposeUiNode>(currentComposer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(currentComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(currentComposer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(currentComposer).reconcile(androidx.compose.ui.node.g_2.a_2.k)
        Updater<ComposeUiNode>(currentComposer).set(materialized, ComposeUiNode.SetModifier)
        val valueModifier = emptyModifier.testTag("calorie_value_test_tag")
        val caloriesText = CaloriesFormatter.caloriesText(calories, currentComposer, 3)
        val typographyLocal = ThemeLocals.typography
        val valueStyle = (currentComposer.consume(typographyLocal) as AppTypography).headline
        val colorsLocal = ThemeLocals.colors
        val valueColor = (currentComposer.consume(colorsLocal) as AppColors).primaryText
        // modifier1 is the value handed to the restart object: Modifier on this path, the caller's
        // modifier when the body is skipped.
        modifier1 = emptyModifier
        Text(caloriesText, valueModifier, valueColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
            currentComposer, 48, 0, 131064)
        val titleModifier = modifier1.testTag("calorie_title_test_tag")
        val title = stringResource(R.string.active_workout_fitness_exercise_cal, arrayOf<Any>(), currentComposer)
            .uppercase(Locale.ROOT)
        val titleStyle = (currentComposer.consume(typographyLocal) as AppTypography).caption
        Text(title, titleModifier, (currentComposer.consume(colorsLocal) as AppColors).secondaryText, 0L, null, 0L, null, null,
            0L, 0, false, 0, 0, null, titleStyle, currentComposer, 48, 0, 131064)
        // Closes the column node opened by startReusableNode; both Texts above become its
        // children.
        currentComposer.endNode()
    } else {
        currentComposer.skipToGroupEnd()
        modifier1 = modifier
    }
    // When endRestartGroup returns a scope, it receives CalorieSectionRestart built from calories,
    // changed and modifier1, so this function can be re-run alone with the same arguments.
    val restartScope = currentComposer.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = CalorieSectionRestart(calories, changed, modifier1)
    }
}

/**
 * onInteraction and onExtraAction are not compared for skipping; their dirty bits can come only
 * from changed.
 */
public fun PlaybackControls(
    playbackControls: PlaybackControlsProps,
    workoutInfoProps: WorkoutInfoProps,
    modifier: Modifier?,
    visible: Boolean,
    onInteraction: (() -> Unit)?,
    onExtraAction: (() -> Unit)?,
    composer: Composer?,
    changed: Int
) {
    // composer is declared nullable but must be non-null here: !! throws a NullPointerException
    // for null.
    val currentComposer = composer!!.startRestartGroup(-854201148)
    // Bit pairs per tracked argument: playbackControls 4/2, workoutInfoProps 32/16, modifier
    // 256/128, visible 2048/1024, the higher value meaning changed. changedInstance compares by
    // identity, so a new props object counts as changed even if its contents are equal.
    val dirty = changed or (if (currentComposer.changedInstance(playbackControls)) 4 else 2) or
        (if (currentComposer.changedInstance(workoutInfoProps)) 32 else 16) or
        (if (currentComposer.changed(modifier)) 256 else 128) or
        (if (currentComposer.changed(visible)) 2048 else 1024)
    // The body is skipped only when dirty masked by 0x12493 equals 0x12492 and the composer is
    // skipping. The 0x2000 and 0x10000 bits come only from changed; with changed 0 and nothing
    // changed, dirty is 0x492 and the body runs.
    if (((0x12493 and dirty) != 74898 || !currentComposer.skipping)) {
        // Slots are read by position, so every rememberedValue call must run in the same order on
        // each pass or values land in the wrong slot. The scope is created on first composition
        // and reused afterwards, so coroutineScope keeps its identity across recompositions.
        var scopeSlot = currentComposer.rememberedValue()
        val empty = Composer.Empty
        if (scopeSlot === empty) {
            scopeSlot = createCompositionCoroutineScope(EmptyCoroutineContext, currentComposer)
            currentComposer.updateRememberedValue(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope
        // Box policy aligning its children to bottom center; the buttons, the time/calorie row and
        // the slider below are all children of this box.
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.BottomCenter, false)
        val compositeKeyHash = currentComposer.compoundKeyHash.hashCode()
        val localMap = currentComposer.currentCompositionLocalMap
        val materialized = currentComposer.materializeModifier(modifier)
        val constructor = ComposeUiNode.Constructor
        currentComposer.startReusableNode()
        if (currentComposer.inserting) {
            currentComposer.createNode(constructor)
        } else {
            currentComposer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(currentComposer).set(boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(currentComposer).set(localMap, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(currentComposer).set(compositeKeyHash, setCompositeKeyHash)
        val applyOnAttach = androidx.compose.ui.node.g_2.a_2.k
        Updater<ComposeUiNode>(currentComposer).reconcile(applyOnAttach)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(currentComposer).set(materialized, setModifier)
        val enter = fadeIn()
        val exit = fadeOut()
        // Buttons content is remembered under a fixed key and built from playbackControls,
        // onInteraction, coroutineScope and onExtraAction.
        val buttonsContent = rememberComposableLambda(
            1253623714,
            PlaybackButtonsContent(playbackControls, onInteraction, coroutineScope, onExtraAction),
            currentComposer
        )
        val emptyModifier = Modifier
        // visible's 1024/2048 bits shifted right by 9 become 2/4, and masking with 0xe keeps them,
        // forwarding its change state in the slot of the first argument; for example 2048 shr 9 is
        // 4.
        AnimatedVisibility(visible, emptyModifier, enter, exit, null, buttonsContent, currentComposer,
            ((dirty shr 9) and 0xe) or 0x30db0, 16)
        val colorsLocal = ThemeLocals.colors
        val sliderColors = hd_2.d(
            (currentComposer.consume(colorsLocal) as AppColors).accent,
            (currentComposer.consume(colorsLocal) as AppColors).accent, 0L,
            (currentComposer.consume(colorsLocal) as AppColors).track, 0L, 0L, 0L, 0L, currentComposer, 1012
        )
        val progressSlot = currentComposer.rememberedValue()
        val progress = (if (progressSlot === empty) ob.h0_2.a(0.0f, currentComposer) else progressSlot) as MutableFloatState
        var elapsedSlot = currentComposer.rememberedValue()
        if (elapsedSlot === empty) {
            // Structural equality policy: assigning a string equal to the current one does not
            // invalidate readers of elapsedTime.
            elapsedSlot = mutableStateOf("", structuralEqualityPolicy())
            currentComposer.updateRememberedValue(elapsedSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val elapsedTime = elapsedSlot as MutableState<String>
        val interactionSlot = currentComposer.rememberedValue()
        val interactionSource = (if (interactionSlot === empty) u5_2.a(currentComposer) else interactionSlot) as androidx.compose.foundation.interaction.MutableInteractionSource
        // Position syncing is skipped while the slider thumb is dragged
        if (!(v1.f_2.a(interactionSource, currentComposer).value as Boolean)) {
            // Each branch opens a replace group under its own key, closed by the single
            // endReplaceGroup after the if, so the effect and its slot exist only while the check
            // above is false; switching branches discards them, which cancels a running
            // LaunchedEffect.
            currentComposer.startReplaceGroup(-1651860636)
            val position = workoutInfoProps.position
            val propsChanged = currentComposer.changedInstance(workoutInfoProps)
            var effectSlot = currentComposer.rememberedValue()
            // Rebuilt whenever a new workoutInfoProps instance arrives, so the effect block refers
            // to the current props together with the shared progress and elapsedTime states.
            if (propsChanged || effectSlot === empty) {
                effectSlot = SliderSyncCoroutine(workoutInfoProps, progress, elapsedTime, null)
                currentComposer.updateRememberedValue(effectSlot)
            }
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(currentComposer, position, effectSlot as suspend CoroutineScope.() -> Unit)
        } else {
            currentComposer.startReplaceGroup(-1664138248)
        }
        currentComposer.endReplaceGroup()
        // Vertical fade behind the controls
        val colorStops = arrayOfNulls<Color>(2)
        // Gradient runs top to bottom from overlay fully transparent to overlay at half opacity,
        // so the overlay color strengthens toward the bottom edge.
        val transparentColor = ((currentComposer.consume(colorsLocal) as AppColors).overlay).copy(alpha = 0.0f)
        colorStops[0] = transparentColor
        val halfColor = ((currentComposer.consume(colorsLocal) as AppColors).overlay).copy(alpha = 0.5f)
        colorStops[1] = halfColor
        // requireNoNulls throws if a stop is missing; both were filled just above.
        val gradient = androidx.compose.ui.graphics.Brush.verticalGradient(listOf(*colorStops.requireNoNulls()))
        val backgroundModifier = emptyModifier.fillMaxWidth(1.0f).background(gradient)
        val horizontalPadding = 18f
        // Padding is 18 dp at start and end, 12 dp at top and 32 dp at bottom.
        val paddedModifier = backgroundModifier.padding(Dp(horizontalPadding), Dp(12f), Dp(horizontalPadding), Dp(32f))
        // SpaceBetween pushes TimeSection to the start and CalorieSection to the end of the row.
        val rowPolicy = rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.SpaceBetween,
            Alignment.Top, currentComposer, 6
        )
        val rowKeyHash = currentComposer.compoundKeyHash.hashCode()
        val rowLocalMap = currentComposer.currentCompositionLocalMap
        val rowModifier = currentComposer.materializeModifier(paddedModifier)
        currentComposer.startReusableNode()
        if (currentComposer.inserting) {
            currentComposer.createNode(constructor)
        } else {
            currentComposer.useNode()
        }
        Updater<ComposeUiNode>(currentComposer).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(currentComposer).set(rowLocalMap, setLocalMap)
        s1.m_2.a(rowKeyHash, currentComposer, setCompositeKeyHash, currentComposer, applyOnAttach)
        Updater<ComposeUiNode>(currentComposer).set(rowModifier, setModifier)
        // Reading elapsedTime.value here subscribes this composition, so each new elapsed string
        // recomposes the row.
        val elapsed = elapsedTime.value
        val totalTime = workoutInfoProps.totalTime
        // changed 0 passes no change bits, so TimeSection decides skipping from its own
        // comparisons of elapsed and totalTime.
        TimeSection(0, currentComposer, null, elapsed, totalTime)
        CalorieSection(null, currentComposer, workoutInfoProps.calories, 0)
        // Closes the row; the outer box is still open and receives the slider next.
        currentComposer.endNode()
        // Reading floatValue subscribes to progress, so any write to it recomposes with the new
        // slider position.
        val sliderValue = progress.floatValue
        val sliderModifier = emptyModifier.padding(horizontal = Dp(11f)).testTag("progress_bar_test_tag")
        val propsChangedForSlider = currentComposer.changedInstance(workoutInfoProps)
        var changeSlot = currentComposer.rememberedValue()
        // The value-change handler captures onInteraction, workoutInfoProps, progress and
        // elapsedTime and is rebuilt only when a new workoutInfoProps instance arrives.
        if (propsChangedForSlider || changeSlot === empty) {
            changeSlot = ProgressChangeHandler(onInteraction, workoutInfoProps, progress, elapsedTime)
            currentComposer.updateRememberedValue(changeSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChange = changeSlot as (Float) -> Unit
        val scopeChanged = currentComposer.changedInstance(coroutineScope)
        // The finish handler is rebuilt when playbackControls changed, either by the caller's bits
        // ((dirty and 0xe) == 4) or by an instance check, or when coroutineScope is a different
        // instance. scopeChanged is computed beforehand, so its check runs on every pass and keeps
        // the slot reads in the same order.
        val finishedInvalid = ((dirty and 0xe) == 4 || currentComposer.changedInstance(playbackControls)) or scopeChanged
        var finishedSlot = currentComposer.rememberedValue()
        if (finishedInvalid || finishedSlot === empty) {
            finishedSlot = ProgressChangeFinishedHandler(onInteraction, coroutineScope, playbackControls, progress)
            currentComposer.updateRememberedValue(finishedSlot)
        }
        @Suppress("UNCHECKED_CAST")
        od_2.a(sliderValue, onValueChange, sliderModifier, false, finishedSlot as () -> Unit, sliderColors,
            interactionSource, rememberComposableLambda(690938118, SliderThumbContent(interactionSource, sliderColors), currentComposer),
            null, null, currentComposer, 102236544, 1672)
        // Closes the outer box opened before AnimatedVisibility; nodes close in reverse order of
        // opening.
        currentComposer.endNode()
    } else {
        currentComposer.skipToGroupEnd()
    }
    // Registers PlaybackControlsRestart with every argument except the composer, so this function
    // can be re-run alone with the same inputs.
    val restartScope = currentComposer.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = PlaybackControlsRestart(playbackControls, workoutInfoProps, modifier, visible, onInteraction,
            onExtraAction, changed)
    }
}

/**
 * Left-aligned column showing elapsed and total time as one styled text above an uppercased
 * elapsed caption.
 */
public fun TimeSection(changed: Int, composer: Composer, modifier: Modifier?, elapsedTime: String, totalTime: String) {
    val currentComposer = composer.startRestartGroup(408120342)
    // elapsedTime maps to 4/2, totalTime to 32/16, and 0x180 is always set. Example: changed 0
    // with neither changed gives 0x192, masked by 0x93 to 0x92 (146), so the body is skipped when
    // the composer is skipping; a new elapsedTime gives 0x194, masked 0x90, so the body runs.
    val dirty = changed or (if (currentComposer.changed(elapsedTime)) 4 else 2) or
        (if (currentComposer.changed(totalTime)) 32 else 16) or 0x180
    val modifier1: Modifier?
    if (((dirty and 0x93) != 146 || !currentComposer.skipping)) {
        val measurePolicy = columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start, currentComposer, 0
        )
        val compositeKeyHash = currentComposer.compoundKeyHash.hashCode()
        val localMap = currentComposer.currentCompositionLocalMap
        val emptyModifier = Modifier
        val materialized = currentComposer.materializeModifier(emptyModifier)
        val constructor = ComposeUiNode.Constructor
        currentComposer.startReusableNode()
        if (currentComposer.inserting) {
            currentComposer.createNode(constructor)
        } else {
            currentComposer.useNode()
        }
        Updater<ComposeUiNode>(currentComposer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(currentComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(currentComposer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(currentComposer).reconcile(androidx.compose.ui.node.g_2.a_2.k)
        Updater<ComposeUiNode>(currentComposer).set(materialized, ComposeUiNode.SetModifier)
        val typographyLocal = ThemeLocals.typography
        val valueStyle = (currentComposer.consume(typographyLocal) as AppTypography).headline
        currentComposer.startReplaceGroup(1346642324)
        // "elapsed / total", each part in its own color
        val builder = AnnotatedString.Builder(0)
        val colorsLocal = ThemeLocals.colors
        // The elapsed part uses headline with primaryText and the total part headline with
        // secondaryText; the separator gets no span style. Example: 12:05 and 30:00 give the text
        // 12:05 / 30:00 with the two times colored differently.
        builder.append(AnnotatedString(elapsedTime,
            valueStyle.copy(color = (currentComposer.consume(colorsLocal) as AppColors).primaryText).toSpanStyle()))
        builder.append(" / ")
        builder.append(AnnotatedString(totalTime,
            valueStyle.copy(color = (currentComposer.consume(colorsLocal) as AppColors).secondaryText).toSpanStyle()))
        val timeText = builder.toAnnotatedString()
        currentComposer.endReplaceGroup()
        val valueModifier = emptyModifier.testTag("time_value_test_tag")
        val valueColor = (currentComposer.consume(colorsLocal) as AppColors).secondaryText
        modifier1 = emptyModifier
        // The secondaryText color applies only where no span sets a color, which here is just the
        // separator.
        Text(timeText, valueModifier, valueColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, valueStyle,
            currentComposer, 48, 0, 262136)
        val titleModifier = modifier1.testTag("time_title_test_tag")
        val title = stringResource(R.string.active_workout_fitness_exercise_elapsed, arrayOf<Any>(),
            currentComposer).uppercase(Locale.ROOT)
        val titleStyle = (currentComposer.consume(typographyLocal) as AppTypography).caption
        Text(title, titleModifier, (currentComposer.consume(colorsLocal) as AppColors).secondaryText, 0L, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, titleStyle, currentComposer, 48, 0, 131064)
        // Closes the column node holding both Texts.
        currentComposer.endNode()
    } else {
        currentComposer.skipToGroupEnd()
        modifier1 = modifier
    }
    // Runs on both paths, so a skipped pass still registers TimeSectionRestart with changed,
    // modifier1, elapsedTime and totalTime.
    val restartScope = currentComposer.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = TimeSectionRestart(changed, modifier1, elapsedTime, totalTime)
    }
}
