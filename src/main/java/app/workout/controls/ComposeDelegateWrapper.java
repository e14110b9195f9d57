/*
 * Replays SharedTransitionHost.SharedTransitionItem with a captured state, Modifier, label and
 * ComposableLambda content whenever it is invoked with a Composer and an Integer. The flags come
 * from the changed value given at construction, not from the integer passed to invoke.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeDelegateWrapper implements Function2 {
    public final Object state;
    public final Modifier modifier;
    public final String label;
    /**
     * Passed through as the item's content; this wrapper does not call it directly.
     */
    public final ComposableLambda content;
    public final int changed;

    public ComposeDelegateWrapper(Object state, Modifier modifier, String label, ComposableLambda composableLambda, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.label = label;
        this.content = composableLambda;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int intValue;
        composer = (Composer) p1;
        // p1 must be a Composer and p2 a non-null Integer, or the cast or the unboxing throws.
        intValue = ((Integer) p2).intValue();
        // changed | 1 sets the lowest flag bit whatever changed held; e.g. changed 54 becomes 55
        // before RecomposeScopeImplKt.updateChangedFlags.
        SharedTransitionHost.SharedTransitionItem(this.state, this.modifier, this.label, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
