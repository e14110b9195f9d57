/*
 * Draws the coach info screen body from state inside the caller's innerPadding. While loading it
 * shows a centered progress indicator. Once loaded it shows a scrolling column with the coach
 * header, optional tips, the change-coach section and, for an active coach, a change-coach button.
 * On error it shows a popup and an error view. Each state branch sits in a replace group with its
 * own key, so a change of state replaces the previous branch's content instead of reusing it.
 * Click handlers live in remembered slots and are rebuilt only when scope, state or sheetState
 * change.
 */
package coachinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.ui.materializeModifier
import app.personaldata.ui2.ActionRunner
import androidx.compose.material.c7_2
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import colors.AppColors
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostStateKt
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import androidx.compose.runtime.invalidApplier

import errors.ErrorViews
import app.compose.draw.StringResources
import spacing.Spacers
import app.theme.LocaleTheme

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues

import app.compose.scope.x4_2
import androidx.compose.runtime.Updater
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy

/**
 * scope and state go to every click handler, and sheetState only to the change-coach handler.
 * errorPopup receives the error message, and scrollState drives the loaded column's scroll.
 */
class ChatInfoContent(
    val state: ViewState,
    val scrollState: androidx.compose.foundation.ScrollState,
    val errorPopup: PopupHostState,
    val scope: kotlinx.coroutines.CoroutineScope,
    val sheetState: SheetState,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // When both 0x06 bits are clear, the caller has not said whether innerPadding changed, so
        // it is compared against its slot: 0x04 means different and 0x02 means equal. Example:
        // changed = 0 with a new padding becomes 0x04.
        if (changed and 0x06 == 0) {
            changed = changed or if (composer.changed(innerPadding)) 0x04 else 0x02
        }
        // The body is skipped only when the masked flags equal exactly 0x12 and the composer
        // allows skipping. With changed = 0x04, 0x04 and 0x13 gives 0x04, so the body runs.
        if ((changed and 0x13 != 0x12 || !composer.skipping)) {
            // Each branch builds its own chain from the empty Modifier, so no modifier carries
            // over from one state to another.
            val emptyModifier = Modifier
            if (state is ViewState.LoadingState) {
                composer.startReplaceGroup(-213236400)
                // The box fills all the space left after innerPadding; a fraction of 1.0f means
                // full width and height.
                val modifier = emptyModifier.padding(innerPadding).fillMaxSize(1.0f)
                // Centers the single child; false keeps the box's minimum constraints from being
                // passed down to it.
                val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                // The 64-bit compound key hash is folded to an Int, the type that
                // ComposerUpdaterCalls.apply writes with SetCompositeKeyHash.
                val currentComposerKey = java.lang.Long.hashCode(composer.compoundKeyHash)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                // The modifier is resolved against the current composition before the node is
                // opened, and the result is what SetModifier writes.
                val outerModifier = composer.materializeModifier(
                    modifier,
                )
                // This is only a reference to the factory; createNode uses it only on the
                // inserting path.
                val materialize = ComposeUiNode.Constructor
                // A null composer.applier throws NullPointerException before l() runs, so no node is
                // left half-opened.
                if (composer.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // startReusableNode must precede createNode or useNode and is closed by endNode.
                // Anything emitted in between, here the progress indicator, becomes the box's
                // child.
                composer.startReusableNode()
                // composer.inserting picks between building the node from materialize and keeping the
                // current one. apply below writes properties in both cases.
                if (composer.inserting) {
                    composer.createNode(materialize)
                } else {
                    composer.useNode()
                }
                // Runs on both the insert and the reuse path, so a reused node picks up the
                // current policy, locals, key and modifier.
                ComposerUpdaterCalls.apply(composer, boxMeasurePolicy, currentCompositionLocalMap, currentComposerKey, outerModifier)
                // The indicator colour comes from the AppColors held in LocaleTheme.colorsLocal;
                // the cast throws if that local holds another type.
                c7_2.b(
                    null,
                    (composer.consume(LocaleTheme.colorsLocal) as AppColors).progressIndicator,
                    0.0f,
                    0L,
                    0,
                    0,
                    composer,
                    29,
                )
                // Closing happens in reverse order of opening: first the node, then the loading
                // replace group.
                composer.endNode()
                composer.endReplaceGroup()
            } else if (state is ViewState.LoadedState) {
                composer.startReplaceGroup(-212746879)
                // Modifiers nest from the inside out: fillMaxSize at 1.0f, scrolling on scrollState,
                // the theme background, then innerPadding.
                val modifier = ((emptyModifier.fillMaxSize(1.0f).verticalScroll(
                            scrollState,
                        )).background((composer.consume(LocaleTheme.colorsLocal) as AppColors).background,
                        androidx.compose.ui.graphics.RectangleShape,)).padding(innerPadding)
                // Children are stacked from the top and aligned to the start edge.
                val columnMeasurePolicy = columnMeasurePolicy(
                    Arrangement.Top,
                    androidx.compose.ui.Alignment.Start,
                    composer,
                    0,
                )
                val currentComposerKey = java.lang.Long.hashCode(composer.compoundKeyHash)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val outerModifier = composer.materializeModifier(
                    modifier,
                )
                val materialize = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(materialize)
                } else {
                    composer.useNode()
                }
                ComposerUpdaterCalls.apply(composer, columnMeasurePolicy, currentCompositionLocalMap, currentComposerKey, outerModifier)
                // isActive is read once and gates both the tips section and the change-coach
                // button.
                val isActive = state.isActive
                // The column's children come in this order: header, a 16 dp spacer, the tips plus
                // 16 dp when shown, the change-coach section, 40 dp, the button when active, then
                // 24 dp.
                CoachProfileHeader(state.profileAvatar, state.coachName, state.position, composer, 0)
                androidx.compose.foundation.layout.SpacerKt.Spacer(composer, emptyModifier.height(Dp(16f)))
                // Tips need a non-empty description, an active coach and shouldShowJaldaLin. An
                // empty description hides them even when both flags are true.
                if (state.description.length > 0 && isActive && state.shouldShowJaldaLin) {
                    composer.startReplaceGroup(-1151507928)
                    // Uses or rather than ||, so composer.J and composer.p both run on every pass.
                    // ActionRunner is rebuilt when either returns true or the slot holds
                    // Composer.Empty.
                    var invalid = composer.changedInstance(
                        scope,
                    ) or composer.changed(
                        state,
                    )
                    // Remembered slots are read in sequence: the runner built with 1, scope and
                    // state comes first, then the load lambda. Their order must stay the same
                    // across passes.
                    var it = composer.rememberedValue()
                    if (invalid || it === Composer.Empty) {
                        it = ActionRunner(1, scope, state)
                        composer.updateRememberedValue(it)
                    }
                    val actionLambda = it as Function0<Unit>
                    // The change checks are repeated because every changed call uses its own slot,
                    // so the second handler needs a comparison of its own.
                    invalid = composer.changedInstance(
                        scope,
                    ) or composer.changed(
                        state,
                    )
                    it = composer.rememberedValue()
                    if (invalid || it === Composer.Empty) {
                        it = ChatInfoLoadLambda(scope, state)
                        composer.updateRememberedValue(it)
                    }
                    // JaldaLinSection takes the runner as its first callback and the load lambda
                    // as its second.
                    JaldaLinSection(
                        actionLambda,
                        it as Function0<Unit>,
                        composer,
                        0,
                    )
                    Spacers.verticalSpacer(emptyModifier, 16f, composer)
                    composer.endReplaceGroup()
                } else {
                    // An empty group keeps the group structure the same shape whether or not tips
                    // are shown.
                    composer.startReplaceGroup(-1159890080)
                    composer.endReplaceGroup()
                }
                ChangeCoachSection(state.changeCoachClicked, composer, 0)
                androidx.compose.foundation.layout.SpacerKt.Spacer(composer, emptyModifier.height(Dp(40f)))
                // The button group is opened on both paths and closed once by the shared
                // endReplaceGroup below; the inactive path emits nothing inside it.
                if (isActive) {
                    composer.startReplaceGroup(-1150787891)
                    val isChangeRequested = state.isChangeRequested
                    // The change-coach handler is rebuilt when scope, state or sheetState changes,
                    // or when its slot is still Composer.Empty.
                    var invalid = composer.changedInstance(scope)
                    val p0 = invalid or composer.changed(state)
                    val p1 = composer.changed(sheetState)
                    invalid = p0 or p1
                    var it = composer.rememberedValue()
                    if (invalid || it === Composer.Empty) {
                        it = ChangeCoachLambda(
                            sheetState,
                            scope,
                            state,
                        )
                        composer.updateRememberedValue(it)
                    }
                    ChangeCoachButton(isChangeRequested, it as Function0<Unit>, composer, 0)
                } else {
                    composer.startReplaceGroup(-1159890080)
                }
                composer.endReplaceGroup()
                androidx.compose.foundation.layout.SpacerKt.Spacer(composer, emptyModifier.height(Dp(24f)))
                // endNode closes the column, then the loaded replace group is closed.
                composer.endNode()
                composer.endReplaceGroup()
            } else if (state is ViewState.ErrorState) {
                composer.startReplaceGroup(-210867473)
                // The message is a fixed unknown-error string and does not depend on any field of
                // state.
                val message = StringResources.stringResource(
                    R.string.manage_your_data_withdraw_popup_unknown_error,
                    emptyArray<Any>(),
                    composer,
                )
                // showPopup runs on every pass through this branch, with the message, a drawable
                // from R and all other options left null.
                PopupHostStateKt.showPopup(
                    errorPopup,
                    message,
                    R.drawable.ic_checkbox_fill,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    0x01f8,
                )
                // The error view gets only innerPadding; unlike the loaded column, it neither
                // fills nor scrolls.
                val errorModifier = emptyModifier.padding(innerPadding)
                // The back action is rebuilt only when scope or state changes or the slot holds
                // Composer.Empty.
                val invalid = composer.changedInstance(
                    scope,
                ) or composer.changed(
                    state,
                )
                var it = composer.rememberedValue()
                if (invalid || it === Composer.Empty) {
                    it = BackClickedLambda(scope, state)
                    composer.updateRememberedValue(it)
                }
                // ErrorType.UNKNOWN and false are fixed, and the remembered back handler is the
                // view's only callback.
                ErrorViews.errorView(
                    ErrorType.UNKNOWN,
                    errorModifier,
                    false,
                    it as Function0<Unit>,
                    composer,
                    0x06,
                    4,
                )
                composer.endReplaceGroup()
            } else {
                // A state that matches no branch emits an empty group with its own key, so leaving
                // any known state still replaces its content.
                composer.startReplaceGroup(-210221681)
                composer.endReplaceGroup()
            }
        } else {
            // When skipped, the content emitted on the last pass stays as it was.
            composer.skipToGroupEnd()
        }
    }
}

// Applies the measure policy, locals, key hash and modifier to the node that was just started or reused.
private object ComposerUpdaterCalls {
    /**
     * The key hash goes through the Int set, step k takes no value, and the modifier is written last.
     */
    fun apply(
        composer: Composer,
        measurePolicy: Any?,
        compositionLocalMap: Any?,
        compositeKeyHash: Int,
        modifier: Any?,
    ) {
        // Each cast throws if the argument has the wrong type; callers pass a box or column
        // policy, the current locals map and the materialized modifier.
        Updater<ComposeUiNode>(composer).set(
            measurePolicy as androidx.compose.ui.layout.MeasurePolicy,
            ComposeUiNode.SetMeasurePolicy,
        )
        Updater<ComposeUiNode>(composer).set(
            compositionLocalMap as androidx.compose.runtime.CompositionLocalMap,
            ComposeUiNode.SetResolvedCompositionLocals,
        )
        Updater<ComposeUiNode>(composer).set(
            compositeKeyHash,
            ComposeUiNode.SetCompositeKeyHash,
        )
        x4_2.b(
            composer,
            ComposeUiNode.Companion.k,
        )
        Updater<ComposeUiNode>(composer).set(
            modifier as androidx.compose.ui.Modifier,
            ComposeUiNode.SetModifier,
        )
    }
}
