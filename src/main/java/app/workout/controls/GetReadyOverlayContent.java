/*
 * Emits one full-width layout node for a GetReadyOverlayPosition and fills it with
 * SharedTransitionHost.SharedTransitionProvider wrapping an ExerciseOverlayContent lambda, built
 * from the captured label, progress, caption and highlight flag. As a Function3 of position,
 * Composer and flags, it first folds whether the position changed into the flags, then either
 * composes the node or skips the group. Node setup runs in a set order: start, create or reuse,
 * set properties, emit children, end.
 */
package app.workout.controls;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise.GetReadyOverlayPosition;

import androidx.compose.runtime.CompositionLocalMap;
import app.compose.scope.ComposerUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;


import layout.BoxLayout;

public final class GetReadyOverlayContent implements Function3 {
    public final String label;
    public final float progress;
    public final String caption;
    public final boolean highlighted;

    /**
     * The parameter order is label, progress, caption, highlighted. ExerciseOverlayContent later
     * takes them after the position as progress, highlighted, label, caption.
     */
    public GetReadyOverlayContent(String label, float progress, String caption, boolean highlighted) {
        this.progress = progress;
        this.highlighted = highlighted;
        this.label = label;
        this.caption = caption;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        GetReadyOverlayPosition getReadyOverlayPosition;
        Composer composer;
        int intValue;
        getReadyOverlayPosition = (GetReadyOverlayPosition) p1;
        composer = (Composer) p2;
        intValue = ((Integer) p3).intValue();
        // When bits 1 and 2 are both clear, composer.changed compares the position's ordinal, or
        // -1 for null. It ORs in 4 when the ordinal differs and 2 when it matches.
        if ((intValue & 6) == 0) {
            intValue = (composer.changed(getReadyOverlayPosition == null ? -1 : getReadyOverlayPosition.ordinal()) ? 4 : 2) | intValue;
        }
        // Flags 16 with an unchanged position become 18, which skips when the composer is
        // skipping. Flags 0 become 2, and 2 & 19 is 2, so the body runs.
        if (((intValue & 19) != 18 || !composer.getSkipping())) {
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The content aligns to the top start, and false keeps minimum constraints from being
            // passed on to the child.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Long.hashCode folds the 64-bit compound key into an int, the XOR of its high and low
            // halves, which is the type ComposerUpdater.setHash takes.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            LayoutNode$a nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // createNode needs an applier. When getApplier() returns null,
            // ComposablesKt.invalidApplier is called and no node is emitted.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // While inserting, a new node is created from the ComposeUiNode constructor;
                // during recomposition, useNode reuses the existing one.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUpdater.set(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerUpdater.setHash(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerUpdater.update(composer, androidx.compose.ui.node.ComposeUiNode.Companion.k);
                ComposerUpdater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                // Key -529793088 identifies this remembered lambda in the composition, and true
                // marks it as tracked. The position received by invoke goes into
                // ExerciseOverlayContent together with the captured fields.
                SharedTransitionHost.SharedTransitionProvider(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-529793088, true, new ExerciseOverlayContent(getReadyOverlayPosition, this.progress, this.highlighted, this.label, this.caption), composer, 0), composer, 6);
                // endNode closes the node opened by startReusableNode, and only after its children
                // have been emitted.
                composer.endNode();
            } else {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
