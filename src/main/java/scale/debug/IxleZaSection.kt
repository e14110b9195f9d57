/*
 * Supplies a composable body whose branch is picked by kind. Kind 0 emits a column node directly
 * through the composer and fills it with ScaleSettings, an ActivationSourceItem wired to a
 * remembered ScaleActivationHandler, and SimulatorScenariosSections. Any other kind remembers a
 * Measurer2, a ConstraintLayoutScope, two mutable states, an inline constraint set, a measure
 * policy, a helpers callback and design-info semantics, then lays out ScreenLayout.LayoutContent
 * below a 24 dp top inset, installs a back handler and draws a StatusOverlay. Remembered values
 * are matched by position, so the order of rememberedValue calls must stay the same on every pass.
 */
package scale.debug

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import overlay.StatusOverlay
import screen.BackPressAction
import screen.ScreenLayout
import screen.ScreenState
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.Updater
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.invalidApplier

/**
 * Shared content lambda; [kind] 0 renders the scale debug item, any other value the padded screen layout.
 */
internal class IxleZaSection(
    private val kind: Int,
    private val state: Any?,
    private val scope: CoroutineScope,
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(
        receiver: Any?,
        composer: Composer,
        i: Int,
    ) {
        // kind is fixed at construction, so each instance takes the same branch on every call.
        when (kind) {
            0 -> {
                // state must be an IxleZaViewState here; any other type fails with
                // ClassCastException.
                val viewState = state as IxleZaViewState
                // Body runs unless (i and 0x11) == 16, i.e. bit 4 set and bit 0 clear; e.g. i = 16
                // skips to composer.skipToGroupEnd(), i = 17 renders.
                if ((i and 0x11) != 16 || !composer.skipping) {
                    // Column with the settings, the activation source picker and the simulator scenarios
                    val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0,
                    )
                    // hashCode() of an Int is the Int itself, so this is the compound key hash
                    // unchanged; it is stored on the node below.
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // Resolves the plain Modifier against the composer's current locals before it
                    // is set on the node.
                    val modifier = composer.materializeModifier(Modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // A null composer.applier ends here with NullPointerException, after invalidApplier() and
                    // before any of the node calls below.
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    // Opens the node group that the endNode call after SimulatorScenariosSections
                    // closes; every child emitted in between becomes a child of this column.
                    composer.startReusableNode()
                    // Exactly one of L(nodeFactory) or h() runs, chosen by composer.inserting.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        // On recomposition the node already exists, so it is reused and the
                        // setters below update it in place.
                        composer.useNode()
                    }
                    // Each set writes only while inserting or when the value differs from the one
                    // stored last, so unchanged values cost nothing on recomposition.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.b(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

                    // Children are composed in this order, so settings appear above the source
                    // picker and the scenarios last.
                    ScaleSettings(viewState, composer, 0)

                    val source = viewState.scaleActivationSource
                    // The handler is rebuilt when either J check on scope or viewState is true, or
                    // the read yields the Composer.Empty sentinel; otherwise the stored one is
                    // reused.
                    val changed = composer.changedInstance(scope) or composer.changedInstance(viewState)
                    var onSourceSelected = composer.rememberedValue()
                    if (changed || onSourceSelected === Composer.Empty) {
                        onSourceSelected = ScaleActivationHandler(viewState, scope)
                        composer.updateRememberedValue(onSourceSelected)
                    }
                    // The picker receives the remembered handler; choosing a source launches the
                    // activation coroutine in scope.
                    ActivationSourceItem(source, onSourceSelected as (ScaleActivationSource) -> Unit, composer, 0)

                    SimulatorScenariosSections(viewState, composer, 0)
                    // Closes the column node; anything emitted after this would attach to the
                    // parent instead.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 needs a ScreenState state and an PaddingValues receiver; anything
                // else fails these casts with ClassCastException.
                val screenState = state as ScreenState
                val paddingValues = receiver as PaddingValues
                // The bits added to changed below are local and only decide whether this pass may
                // skip.
                var changed = i
                // Bits 1–2 are filled only when both are zero: 4 if composer.changed(paddingValues) is
                // true, else 2; e.g. i = 0 with p false gives 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // Skips to composer.skipToGroupEnd() when (changed and 0x13) == 18, i.e. bits 1 and 4 set and
                // bit 0 clear.
                if ((changed and 0x13) != 18 || !composer.skipping) {
                    // Padding is applied before fillMaxSize, so the layout fills the space left
                    // after a 24 dp top inset.
                    val modifier = Modifier.padding(top = Dp(24f)).fillMaxSize(1.0f)
                    // The outer replace group stays open around the whole constraint layout and
                    // closes right after MultiMeasureLayout; the nested group is closed at once
                    // and holds no slots.
                    composer.startReplaceGroup(-1003410150)
                    composer.startReplaceGroup(212064437)
                    composer.endReplaceGroup()
                    // Remembered state of the constraint layout
                    val density = composer.consume(LocalDensity) as androidx.compose.ui.unit.Density
                    var measurerValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (measurerValue === empty) {
                        // Built from the density read on the first pass; later passes still
                        // consume LocalDensity but keep this measurer.
                        measurerValue = androidx.constraintlayout.compose.Measurer2(density)
                        composer.updateRememberedValue(measurerValue)
                    }
                    val measurer = measurerValue as androidx.constraintlayout.compose.Measurer2
                    var layoutScopeValue = composer.rememberedValue()
                    if (layoutScopeValue === empty) {
                        layoutScopeValue = ConstraintLayoutScope()
                        composer.updateRememberedValue(layoutScopeValue)
                    }
                    val layoutScope = layoutScopeValue as ConstraintLayoutScope
                    var remeasureValue = composer.rememberedValue()
                    if (remeasureValue === empty) {
                        // Starts false; the same MutableState is handed to both the measure policy
                        // and the helpers callback.
                        remeasureValue = mutableStateOf(false, structuralEqualityPolicy())
                        composer.updateRememberedValue(remeasureValue)
                    }
                    val remeasureRequested = remeasureValue as MutableState
                    var constraintSetValue = composer.rememberedValue()
                    if (constraintSetValue === empty) {
                        constraintSetValue = androidx.constraintlayout.compose.ConstraintSetForInlineDsl(layoutScope)
                        composer.updateRememberedValue(constraintSetValue)
                    }
                    val constraintSet = constraintSetValue as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
                    var contentTrackerValue = composer.rememberedValue()
                    if (contentTrackerValue === empty) {
                        // neverEqualPolicy makes every write of Unit count as a change, so setting
                        // it again still invalidates its readers.
                        val tracker = mutableStateOf(Unit, neverEqualPolicy())
                        composer.updateRememberedValue(tracker)
                        contentTrackerValue = tracker
                    }
                    val contentTracker = contentTrackerValue as MutableState
                    // Only the measure policy is rebuilt when the measurer check or
                    // composer.changed(257) is true; the values above it are never rebuilt.
                    val measurerChanged = composer.changedInstance(measurer) or composer.changed(257)
                    var measurePolicyValue = composer.rememberedValue()
                    if (measurerChanged || measurePolicyValue === empty) {
                        // The policy gets the tracker, measurer, constraint set and remeasure flag
                        // from the slots above, so a rebuilt policy still works on the same
                        // objects.
                        measurePolicyValue = ScreenLayout.ConstraintMeasurePolicy(
                            contentTracker,
                            measurer,
                            constraintSet,
                            remeasureRequested,
                        )
                        composer.updateRememberedValue(measurePolicyValue)
                    }
                    val measurePolicy = measurePolicyValue as MeasurePolicy
                    var helpersChangedValue = composer.rememberedValue()
                    if (helpersChangedValue === empty) {
                        // Stored once with no change check, so it keeps the first remeasure flag
                        // and constraint set.
                        helpersChangedValue = ScreenLayout.HelpersChangedCallback(remeasureRequested, constraintSet)
                        composer.updateRememberedValue(helpersChangedValue)
                    }
                    val onHelpersChanged = helpersChangedValue as () -> Unit
                    // Only a new measurer instance rebuilds the semantics lambda; the 257 check
                    // plays no part here.
                    val semanticsChanged = composer.changedInstance(measurer)
                    var semanticsValue = composer.rememberedValue()
                    if (semanticsChanged || semanticsValue === empty) {
                        semanticsValue = ScreenLayout.DesignInfoSemantics(measurer)
                        composer.updateRememberedValue(semanticsValue)
                    }
                    androidx.compose.ui.layout.MultiMeasureLayout(
                        modifier.semantics(false, semanticsValue as (Any?) -> Unit),
                        composableLambda(composer, 1200550679, true, ScreenLayout.LayoutContent(
                                contentTracker,
                                layoutScope,
                                onHelpersChanged,
                                paddingValues,
                                scope,
                                screenState,
                            )),
                        measurePolicy,
                        composer,
                        48,
                    )
                    // Closes the outer replace group; the back handler and the overlay sit outside
                    // it.
                    composer.endReplaceGroup()
                    var onBackValue = composer.rememberedValue()
                    if (onBackValue === empty) {
                        // Created once and reused, so BackHandler keeps receiving the same action
                        // instance.
                        onBackValue = BackPressAction()
                        composer.updateRememberedValue(onBackValue)
                    }
                    // Always enabled, so back presses on this screen go to the remembered
                    // BackPressAction.
                    BackHandler(true, onBackValue as () -> Unit, composer, 54, 0)
                    // Only screenState.status is supplied; the other parameters are passed as null
                    // or 0L.
                    StatusOverlay(screenState.status, null, 0L, null, composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
