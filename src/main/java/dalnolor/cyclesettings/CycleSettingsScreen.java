/*
 * Composes a full-size column, padded by the given content padding and filled with the theme
 * background colour. When the view state is Present, it fills the column with the cycle settings
 * content for the current period and cycle lengths. The range and settings-type callbacks are
 * remembered in the composition and rebuilt when the coroutine scope or view state instance
 * changes; the range callback launches a coroutine in that scope. The dismiss callback is
 * remembered once and sets the dialog-visible flag to false. An Empty view state leaves the column
 * without children.
 */
package dalnolor.cyclesettings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.ui.Alignment;
import app.render.BackgroundModifiers;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.scope.ComposerUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import layout.PaddingModifiers;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui.color.AppColors;
import app.theme.LocaleTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class CycleSettingsScreen implements Function2 {
    public final PaddingValues contentPadding;
    public final CycleSettingsViewState viewState;
    public final CoroutineScope coroutineScope;
    public final MutableState dialogVisible;

    public CycleSettingsScreen(PaddingValues paddingValues, CycleSettingsViewState cycleSettingsViewState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.contentPadding = paddingValues;
        this.viewState = cycleSettingsViewState;
        this.coroutineScope = coroutineScope;
        this.dialogVisible = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Composition is skipped only when the low two bits of changed equal 2 and the composer
        // reports that it may skip. For example, changed 2 while skipping jumps to the group end,
        // whereas changed 0, 1 or 3 always composes.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion baseModifier = Modifier.Companion;
            // The chain applies padding first, then fills the maximum size, then paints the
            // background in a rectangle shape, so the background covers only the area inside the
            // padding.
            Modifier columnModifier = BackgroundModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(PaddingModifiers.valuesPadding(baseModifier, this.contentPadding), 1.0F), ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getBackgroundColor(),
                    RectangleShapeKt.getRectangleShape()).then(baseModifier);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            // The compound key hash is captured before the node is started and is written onto
            // that node below.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap composeLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            // If composer.getApplier() is null, invoke ends here with a NullPointerException, unless
            // ComposablesKt.invalidApplier() throws first.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // This must stay paired with the endNode call closing this branch. A new layout node
            // is created while inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            // These writes come after the node branch above. The hash is read from composer.getCompoundKeyHash()
            // before that branch.
            ComposerUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUpdater.set(composer, composeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerUpdater.setHash(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            CycleSettingsViewState state = this.viewState;
            // Inside this branch the remembered values are read in a fixed order (range callback,
            // type callback, dismiss callback), because each rememberedValue call returns the next
            // slot of the group. Reordering them would hand one callback's cached object to
            // another.
            if (state instanceof CycleSettingsViewState.Present) {
                composer.startReplaceGroup(-547891949);
                CycleSettingsViewState.Present presentState = (CycleSettingsViewState.Present) state;
                int periodLength = presentState.getCurrentPeriodLength();
                int cycleLength = presentState.getCurrentCycleLength();
                CoroutineScope coroutineScope = this.coroutineScope;
                // The non-short-circuit | runs both changedInstance calls every time, so the
                // composer records both inputs even when the first already differs.
                boolean rangeInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(state);
                Object rangeCallback = composer.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                if (rangeInputsChanged || rangeCallback == emptySlot) {
                    rangeCallback = new CycleRangeLaunchAction(coroutineScope, state);
                    composer.updateRememberedValue(rangeCallback);
                }
                Function2 function2 = (Function2) rangeCallback;
                // The same two inputs are checked again because each changed call compares against
                // its own recorded slot, not the one used for the range callback.
                boolean typeInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(state);
                Object typeCallback = composer.rememberedValue();
                if (typeInputsChanged || typeCallback == emptySlot) {
                    typeCallback = new SettingsTypeClickHandler(coroutineScope, state);
                    composer.updateRememberedValue(typeCallback);
                }
                Function1 function1 = (Function1) typeCallback;
                Object dismissCallback = composer.rememberedValue();
                State dialogState = this.dialogVisible;
                // Only an empty slot triggers creation, so the dismiss action stays bound to the
                // first dialogVisible state it was given, even if this instance later holds
                // another one.
                if (dismissCallback == emptySlot) {
                    dismissCallback = new ResetFeedbackFlagAction(this.dialogVisible);
                    composer.updateRememberedValue(dismissCallback);
                }
                // The dialog flag is read during composition, so a change to dialogVisible
                // recomposes this content. A null value would throw when unboxed to boolean.
                CycleSettingsScreenKt.CycleSettingsContent(periodLength, cycleLength, function2, function1, (Function0) dismissCallback, (Boolean) dialogState.getValue(), composer, 196614);
                composer.endReplaceGroup();
            } else {
                // Any view state other than PresentState or EmptyState ends composition with the
                // throwable built by NoWhenBranchMatchedException.
                if (!(state instanceof CycleSettingsViewState.Empty)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The Empty branch still opens and closes a replace group, with a key different
                // from the Present branch. Switching between the two states therefore replaces the
                // group contents instead of reusing them.
                composer.startReplaceGroup(-546651329);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode for both the Present and the Empty
            // state.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
