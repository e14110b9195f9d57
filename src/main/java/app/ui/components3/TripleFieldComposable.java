/*
 * Compose restart lambda that calls ThreePartLayout again with a captured Modifier and three
 * ComposableLambda slots, using constant changed flags.
 */
package app.ui.components3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TripleFieldComposable implements Function2 {
    public final ComposableLambda $action1;
    public final ComposableLambda $action2;
    public final ComposableLambda $content1;
    public final Modifier $modifier;

    /**
     * The trailing int is dropped. The second to fourth arguments fill content1, action1 and
     * action2 in that order, which is the order in which they reach ThreePartLayout.
     */
    public TripleFieldComposable(Modifier modifier, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i) {
        this.$modifier = modifier;
        this.$content1 = composableLambda;
        this.$action1 = composableLambda2;
        this.$action2 = composableLambda3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        ThreePartLayoutKt.ThreePartLayout(this.$modifier, this.$content1, this.$action1, this.$action2, composer, RecomposeScopeImplKt.updateChangedFlags(3511));
        return Unit.INSTANCE;
    }
}
