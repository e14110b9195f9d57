/*
 * invoke builds two layout nodes by hand through the Composer: a Row, and inside it a Box holding
 * the label. Whatever l4_2.a emits for the chevron lands inside the Row after the Box.
 * expandedState is shared with two remembered helpers, the ToggleAction used as the click handler
 * and a ChevronSemanticsFunction, and each helper is rebuilt only when its inputs change. The node
 * calls must stay paired: each startReusableNode is followed by createNode or useNode, then the
 * node's updates, then one endNode, and the Box is closed before the chevron.
 */
package app.heartrate.ui;

import androidx.compose.material.l4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.text.t3_2;

import androidx.compose.ui.Alignment;

import checks.Requirements;

import app.ui.color.AppColors;



import debugpanel.ChevronSemanticsFunction;

import draw.WeightModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.LayoutWeightImpl;
import modifiers.PaddingModifiers;
import modifiers.SizeModifiers;

import render.CoroutineScope;


import app.compose.scope.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import semantics.ClickableModifier;

import app.theme.LocaleTheme;

import app.health.util.Typography;

/**
 * Draws one row: the label in a weighted box, then a size-24 chevron whose rotation follows
 * arrowAlpha. A click on the row flips expandedState and reports the result to onToggle.
 */
public final class ExpandableRowContent implements Function2 {
    /**
     * Must hold a Boolean, since ToggleAction unboxes it on each click; it is also handed to the
     * chevron's semantics block.
     */
    public final MutableState expandedState;
    public final Function1 onToggle;
    public final ComposableLambda label;
    /**
     * Must hold a Number; its float value becomes the chevron's rotation, read during composition.
     */
    public final State arrowAlpha;

    public ExpandableRowContent(MutableState expandedState, Function1 onToggle, ComposableLambda label, State arrowAlpha) {
        this.expandedState = expandedState;
        this.onToggle = onToggle;
        this.label = label;
        this.arrowAlpha = arrowAlpha;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Skipping happens only when changed & 3 equals 2 and the composer allows it; e.g. changed
        // 6 gives 2 and may skip, while changed 7 gives 3 and always composes.
        if (!((changed & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            MutableState expanded = expandedState;
            Function1 toggle = onToggle;
            // The non-short-circuit | calls changed() for both values every time, so both checks
            // are recorded even when the first one already reports a change.
            boolean invalid = composer.changed(expanded) | composer.changed(toggle);
            Object empty = Composer.Companion.getEmpty();
            Object remembered = composer.rememberedValue();
            // On first composition the slot holds the empty marker, so a ToggleAction is created.
            // Later it is reused unless expandedState or onToggle changed, which keeps the click
            // handler's identity stable.
            if (invalid || remembered == empty) {
                remembered = new ToggleAction(expanded, toggle);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            Modifier clickable = CoroutineScope.clickable(base, false, null, null, onClick, 15);
            Modifier padded = PaddingModifiers.symmetricPadding(16, 12, clickable);
            // Children start at the row's start edge and are centered vertically: first the
            // weighted label Box, then the chevron.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
            // Throws NullPointerException if ComposeUiNode.Companion is null. Its value is not otherwise used.
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // If y() is null, ComposablesKt.invalidApplier() runs and, should it return, a NullPointerException follows,
            // so nothing below executes.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // createNode runs while inserting, on first composition; otherwise useNode reuses the
            // node already in place. The matching endNode is the last call of this branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUpdater.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer rowKey = rowKeyHash;
            ComposerUpdater.setKeyHash(composer, rowKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUpdater.apply(composer, g_2.a_2.k);
            ComposerUpdater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // Weight check; the constant weight always passes it.
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // This is the only weighted child, at 1.0f, so the label Box takes the row width the
            // chevron leaves.
            LayoutWeightImpl weight = new LayoutWeightImpl(true, 1.0f);
            float zero = 0;
            Modifier weighted = PaddingModifiers.padding(weight, zero, zero, 12, 0, 11);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weighted);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUpdater.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Does the same work as the separate setKeyHash and apply calls used for the row node.
            NodeUpdates.applyNodeUpdate(boxKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, g_2.a_2.k);
            ComposerUpdater.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            ProvidableCompositionLocal colorsLocal = LocaleTheme.colorsLocal;
            // labelColor and the theme's bodyMedium go into t3_2.a, and the result is provided as
            // LocalTextStyle around label, so text inside label picks up that style without being
            // passed one.
            long labelColor = ((AppColors) composer.consume(colorsLocal)).getLabelColor();
            TextStyle labelStyle = t3_2.a(((Typography) composer.consume(LocaleTheme.typographyLocal)).bodyMedium, labelColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214);
            ComposableLambda content = label;
            CompositionLocalKt.CompositionLocalProvider(androidx.compose.material.TextKt.getLocalTextStyle().provides(labelStyle), content, composer, 8);
            // Closes the Box node, so the chevron emitted below becomes the Row's second child
            // rather than part of the Box.
            composer.endNode();
            Modifier sized = SizeModifiers.size(base, 24);
            Modifier aligned = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(sized, Alignment.Companion.getCenter());
            // Reading arrowAlpha.getValue() here makes this scope recompose whenever the rotation
            // State changes.
            Modifier faded = androidx.compose.ui.draw.RotateKt.rotate(aligned, ((Number) arrowAlpha.getValue()).floatValue());
            boolean stateChanged = composer.changed(expanded);
            Object semanticsBlock = composer.rememberedValue();
            // Rebuilt only on first composition or when expandedState changes; onToggle plays no
            // part in this block.
            if (stateChanged || semanticsBlock == empty) {
                semanticsBlock = new ChevronSemanticsFunction(1, expanded);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier chevronModifier = ClickableModifier.semantics(faded, false, (Function1) semanticsBlock);
            // The painter for ic_chevron_down, the chevron modifier and the theme's icon color go
            // to l4_2.a, with null as the second argument.
            l4_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_chevron_down, composer, 0), null, chevronModifier,
                    ((AppColors) composer.consume(colorsLocal)).getIconColor(), composer, 56, 0);
            // Closes the Row node opened at the start of this branch; without it the composer's
            // node stack would be unbalanced.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
