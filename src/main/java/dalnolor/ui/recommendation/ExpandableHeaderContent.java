/*
 * Draws a clickable, full-width header row of height 56 holding
 * RecommendationCardKt.PhaseCardHeader at size 36, the title passed to xh_2.d, and ic_chevron_down
 * passed to n6_2.a, with LoadingIndicator.draw spacers between them. The click handler is
 * remembered in the composer and rebuilt when expandedState or onToggle changes or when nothing is
 * remembered yet. The row node is started, filled and ended by hand through the composer, so node
 * start, property writes, children and endNode must stay in that order.
 */
package dalnolor.ui.recommendation;


import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.n6_2;
import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.gardelia.ActionRunnable;
import app.render.ClickableModifiers;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.health.util.Typography;

import checks.Checks;

import com.jalvivo.obvibex.dalnolor.ui.RecommendationStatus;
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase;
import androidx.compose.runtime.ComposablesKt;

import draw.RotateModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.FadeModifier;
import modifiers.LoadingIndicator;
import modifiers.PaddingModifiers;
import modifiers.SizeModifiers;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import app.compose.scope.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;

public final class ExpandableHeaderContent implements Function2<Composer, Integer, Unit> {

    /**
     * Read for the chevron's content description and passed to the click handler;
     * composer2.changed compares this State object itself, not its current Boolean.
     */
    public final MutableState expandedState;

    /**
     * Its float value is applied to the chevron through RotateModifiers.rotate on every
     * composition.
     */
    public final State rotation;

    public final Function1 onToggle;

    public final MenstrualCyclePhase phase;

    public final RecommendationStatus status;

    /**
     * Passed as the int argument of PhaseCardHeader, separately from the title string.
     */
    public final int titleRes;

    public final String title;

    public ExpandableHeaderContent(MutableState mutableState, Function1 function1, int i, MenstrualCyclePhase menstrualCyclePhase, RecommendationStatus recommendationStatus, String str, State animatedValue) {
        this.expandedState = mutableState;
        this.onToggle = function1;
        this.titleRes = i;
        this.phase = menstrualCyclePhase;
        this.status = recommendationStatus;
        this.title = str;
        this.rotation = animatedValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // For example, changed = 2 while composer2.getSkipping() is true goes to skipToGroupEnd;
        // changed = 0, 1 or 3 composes the row.
        int changed = num;
        // Bits 0 and 1 of the flags decide whether the row is emitted. When the check fails, only
        // composer2.skipToGroupEnd() runs.
        if ((changed & 3) != 2 || !composer2.getSkipping()) {
            State expanded = this.expandedState;
            boolean expandedChanged = composer2.changed(expanded);
            Function1 function1 = this.onToggle;
            // The non-short-circuit | makes both changed calls run on every composition. Each call
            // reads and stores a value in the composer's slot table, so skipping the second would
            // shift later slots.
            boolean invalid = expandedChanged | composer2.changed(function1);
            Object remembered = composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The new handler wraps the expanded state and the toggle callback. It is stored
                // so that later compositions with the same inputs reuse the same instance.
                remembered = new ActionRunnable(1, expanded, function1);
                composer2.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            Modifier.Companion companion = Modifier.Companion;
            // The chain is built from clickable outward: clickable with onClick, then
            // fillMaxWidth(1.0F), height 56 and padding 12.
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ClickableModifiers.clickable(companion, false, null, null, onClick, 15), 1.0F), 56), 12);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // When composer2.getApplier() is null, ComposablesKt.invalidApplier() runs and the method throws before any node is
            // started.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // getInserting() is true when this position is composed for the first time, so the
            // node is created with constructor; otherwise the existing node is reused and only the
            // setters below update it.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // The measure policy, locals, key hash and modifier are written after the node is
            // started and before any child. Every child below must come before composer2.endNode().
            ComposerUpdater.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUpdater.set(composer2, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerUpdater.setKeyHash(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUpdater.update(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerUpdater.set(composer2, composedModifier, ComposeUiNode.Companion.getSetModifier());
            // PhaseCardHeader is the row's first child, with a size-36 modifier and flags 6.
            RecommendationCardKt.PhaseCardHeader(SizeModifiers.size(companion, 36), this.titleRes, this.phase, this.status, composer2, 6);
            // The same spacing is used before and after the title, so both gaps match.
            float spacing = 10;
            LoadingIndicator.draw(composer2, SizeModifiers.width(companion, spacing));
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            FadeModifier weight = new FadeModifier(true, 1.0F);
            StaticProvidableCompositionLocal colorsLocal = LocaleTheme.colorsLocal;
            // colorsLocal is consumed a second time below for the chevron's icon tint.
            long textColor = ((AppColors) composer2.consume(colorsLocal)).getTextColor();
            TextStyle textStyle = ((Typography) composer2.consume(LocaleTheme.typographyLocal)).bodyStyle;
            xh_2.d(this.title, weight, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131064);
            LoadingIndicator.draw(composer2, SizeModifiers.width(companion, spacing));
            // The content description reads expanded: true gives "Chevron up" and false gives
            // "Chevron down". The icon is size 24, centred vertically in the row and rotated by
            // rotation.
            n6_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_chevron_down, composer2, 0),
                    "Chevron ".concat(((Boolean) expanded.getValue()).booleanValue() ? "up" : "down"),
                    RotateModifiers.rotate(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(SizeModifiers.size(companion, 24), centerVertically), ((Number) this.rotation.getValue()).floatValue()),
                    ((AppColors) composer2.consume(colorsLocal)).getIconTint(), composer2, 8, 0);
            // A narrower width-5 spacer ends the row after the chevron.
            LoadingIndicator.draw(composer2, SizeModifiers.width(companion, 5));
            // Closes the node opened by startReusableNode; without it the composer's node stack
            // stays unbalanced.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
