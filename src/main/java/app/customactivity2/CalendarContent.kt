/*
 * Renders one of two screen bodies as a composable lambda that receives padding, with the body
 * chosen by mode at construction. Mode 0 draws a custom activity edit form. If the view state
 * carries an error type, it shows only an error state. Otherwise it shows a column with an
 * activity-type row, a duration input and action buttons at the bottom, where save is enabled only
 * for 1 to 3000 minutes. Mode 1 passes the period view state's screen state to
 * ScreenStateContainer, with QuameVexContent2 as the content. Click and change handlers are cached
 * in the composer's remembered slots and rebuilt only when their inputs change.
 */
package app.customactivity2

import app.ui.color.AppColors
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.draw.StringResources
import app.error2.ErrorState
import app.mivoria.QuameVexContent2
import app.persistence.state.QuameVexCallback
import app.screenstate.ScreenStateContainer
import app.textfield.CustomActivityDurationInput
import app.theme.LocaleTheme
import app.ui.color.LongValues
import app.ui.components2.TableRowLabeled
import app.workout.controls.LaunchCallbackAction
import app.workout.controls.ScopedCallbackAction
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState
import com.jalvivo.workoutme.R
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.LayoutWeightElement
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import dalnolor.cycleediting.CycleEditingController
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Updater

/**
 * Holds its inputs as untyped fields and casts them back in invoke according to mode. Only the two
 * public constructors pair a mode with matching types, so any other pairing would fail with a
 * ClassCastException on the first call.
 */
class CalendarContent private constructor(
    // 0: custom activity edit content, 1: period calendar content
    private val mode: Int,
    private val viewState: Any,
    private val callbacks: Any,
    private val scope: CoroutineScope,
    private val textState: MutableState<*>,
    private val stateHolder: Any
) : (PaddingValues, Composer, Int) -> Unit {

    /**
     * Builds the edit-form variant (mode 0). The keyboard controller and focus manager are later
     * given to the duration input's done action.
     */
    constructor(
        viewState: CustomActivityEditViewState,
        scope: CoroutineScope,
        textState: MutableState<*>,
        callbacks: SoftwareKeyboardController,
        stateHolder: FocusManager
    ) : this(0, viewState, callbacks, scope, textState, stateHolder)

    /**
     * Builds the period calendar variant (mode 1). The controller and both states are passed
     * through unchanged to QuameVexContent2.
     */
    constructor(
        viewState: QuameVexViewState,
        callbacks: CycleEditingController,
        scope: CoroutineScope,
        textState: MutableState<*>,
        stateHolder: MutableState<*>
    ) : this(1, viewState, callbacks, scope, textState, stateHolder) {
        val week = DayOfWeek.SUNDAY
    }

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val customActivityEditViewState = viewState as CustomActivityEditViewState
                val clickCallback = callbacks as SoftwareKeyboardController
                val chatSessionController = stateHolder as FocusManager
                // If bits 1 and 2 of changed are both clear, the caller gave no information about
                // paddingValues, so the composer is asked: 4 marks it changed and 2 marks it
                // unchanged. For example, changed = 16 with the same padding yields 18, which lets
                // the skip check below pass.
                var flags = changed
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // The body runs unless flags masked with 19 equal 18; otherwise composer.skipToGroupEnd() takes
                // the skip path.
                if (((flags and 19) != 18 || !composer.skipping)) {
                    // An error type replaces the whole form. The two replace groups use different
                    // keys, so the error branch and the form branch never share slots when the
                    // error appears or clears.
                    val errorType = customActivityEditViewState.errorType
                    if (errorType != null) {
                        composer.startReplaceGroup(-2024832265)
                        ErrorState(errorType, null, false, null, composer, 384, 10)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2024832266)
                        composer.endReplaceGroup()
                        // Fills the available space, applies the padding passed in, then adds 24
                        // dp on top and 20 dp on each side. Each padding insets the result of the
                        // one before it.
                        val modifier = (Modifier.fillMaxSize(1.0f).padding(paddingValues).padding(top = Dp(24.0f))).padding(horizontal = Dp(20.0f))
                        // Column layout that stacks children from the top and aligns them to the
                        // start edge.
                        val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                            Arrangement.Top,
                            Alignment.Start,
                            composer,
                            0
                        )
                        val compositeKeyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        // The steps that follow emit the column's layout node. A new node is
                        // created on first insertion, and the existing node is reused afterwards.
                        // Its measure policy, locals, key hash and modifier are written before any
                        // child is composed, and everything up to endNode becomes its child.
                        val materializedModifier = composer.materializeModifier(modifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        Updater.b(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                        val rowModifier = Modifier.clip(RoundedCornerShape(Dp(12.0f)))
                        val label = StringResources.stringResource(
                            R.string.custom_activity_activity_type_label,
                            arrayOf<Any>(),
                            composer
                        )
                        val activityType = customActivityEditViewState.activityType
                        val chevron = painterResource(R.drawable.ic_chevron, composer, 0)
                        // Reads the icon color from the theme's colors composition local, so the
                        // chevron tint follows the current theme.
                        val iconColor = (composer.consume(LocaleTheme.colorsLocal) as AppColors).iconColor
                        // Remembered slots are matched by position in the composer, so these
                        // remember blocks must keep their order on every recomposition.
                        val activityClickChanged = composer.changedInstance(scope) or composer.changedInstance(customActivityEditViewState)
                        var activityClick = composer.rememberedValue()
                        // The stored lambda is reused until scope or the view state changes; the
                        // androidx.compose.runtime.Composer.Empty sentinel means nothing is stored yet.
                        if (activityClickChanged || activityClick === androidx.compose.runtime.Composer.Empty) {
                            activityClick = LaunchCallbackAction(1, customActivityEditViewState, scope)
                            composer.updateRememberedValue(activityClick)
                        }
                        TableRowLabeled(
                            label, rowModifier, null, activityType, null, chevron, null, null, null, null,
                            iconColor, false, false, activityClick as () -> Unit, null, composer, 262144, 0, 23508
                        )
                        Spacer(Modifier.height(Dp(16.0f)))
                        // Treats the text state as holding a TextFieldValue. Its value feeds the
                        // input, and its text is parsed for minutes below.
                        val durationState = textState as MutableState<TextFieldValue>
                        val value = durationState.value
                        val stateChanged = composer.changed(durationState)
                        var onValueChange = composer.rememberedValue()
                        if (stateChanged || onValueChange === androidx.compose.runtime.Composer.Empty) {
                            onValueChange = StateUpdater(durationState)
                            composer.updateRememberedValue(onValueChange)
                        }
                        // The done action is rebuilt when the keyboard controller compares unequal
                        // or when the focus manager is a different instance.
                        val doneChanged = composer.changed(clickCallback) or composer.changedInstance(chatSessionController)
                        var doneAction = composer.rememberedValue()
                        if (doneChanged || doneAction === androidx.compose.runtime.Composer.Empty) {
                            doneAction = QuameVexCallback(1, clickCallback, chatSessionController)
                            composer.updateRememberedValue(doneAction)
                        }
                        CustomActivityDurationInput(
                            value,
                            onValueChange as (TextFieldValue) -> Unit,
                            null,
                            doneAction as (Any?) -> Unit,
                            null,
                            composer,
                            0,
                            20
                        )
                        if (!(1.0f > 0.0)) {
                            y1.a_2.a("invalid weight; must be greater than zero")
                        }
                        // A weight of 1 with fill takes all remaining column height, which pushes
                        // the action buttons to the bottom.
                        Spacer(LayoutWeightElement(1.0f, true))
                        // Empty, non-numeric or out-of-Int-range text counts as 0 minutes. For
                        // example, "45" enables save, while "", "0" or "3001" disable it.
                        val minutes = durationState.value.text.toIntOrNull() ?: 0
                        val enabled = 1 <= minutes && minutes < 3001
                        val cancelChanged = composer.changedInstance(scope) or composer.changedInstance(customActivityEditViewState)
                        var cancelAction = composer.rememberedValue()
                        if (cancelChanged || cancelAction === androidx.compose.runtime.Composer.Empty) {
                            cancelAction = ScopedCallbackAction(1, scope, customActivityEditViewState)
                            composer.updateRememberedValue(cancelAction)
                        }
                        // Minutes is part of the key, so the save action captures the duration
                        // parsed in this composition rather than an earlier one.
                        val saveChanged = composer.changedInstance(scope) or composer.changedInstance(customActivityEditViewState) or composer.changed(minutes)
                        var saveAction = composer.rememberedValue()
                        if (saveChanged || saveAction === androidx.compose.runtime.Composer.Empty) {
                            saveAction = CustomActivitySave(scope, customActivityEditViewState, minutes)
                            composer.updateRememberedValue(saveAction)
                        }
                        ActionButtons(enabled, cancelAction as () -> Unit, saveAction as () -> Unit, composer, 0)
                        // Closes the column node opened by startReusableNode and must stay paired
                        // with it within this branch.
                        composer.endNode()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
            else -> {
                // In the period calendar branch no node is emitted here. ScreenStateContainer
                // decides what to show from the screen state.
                val periodViewState = viewState as QuameVexViewState
                val week = DayOfWeek.SUNDAY
                val cycleEditingController = callbacks as CycleEditingController
                val calendarState = stateHolder as MutableState<*>
                var flags = changed
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (((flags and 19) != 18 || !composer.skipping)) {
                    // The content is wrapped as a tracked composable lambda with a fixed key. It
                    // captures the padding, view state, controller, scope and both states.
                    ScreenStateContainer(
                        periodViewState.screenState(),
                        0,
                        composableLambda(composer, -412441617, true, QuameVexContent2(paddingValues, periodViewState, cycleEditingController, scope, textState, calendarState)),
                        composer,
                        432,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
