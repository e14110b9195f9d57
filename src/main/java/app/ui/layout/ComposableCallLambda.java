/*
 * Restart lambda that re-runs the ReactionOptionItem composable with the captured item state and
 * modifier whenever Compose recomposes that scope.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.reactions2.ReactionOptionItemState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    public final ReactionOptionItemState content;
    public final Modifier modifier;
    public final int changed;

    public ComposableCallLambda(ReactionOptionItemState reactionOptionItemState, Modifier modifier, int i) {
        this.content = reactionOptionItemState;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer mask passed in by the caller is unboxed but ignored, and the captured mask
        // is used instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the captured changed mask before updateChangedFlags normalizes it for
        // the replayed call.
        ReactionOptionItemKt.ReactionOptionItem(this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
