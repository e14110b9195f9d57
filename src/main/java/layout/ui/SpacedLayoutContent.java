/*
 * Holds an untyped value, a Modifier, a ContentScale, a composable lambda and two flag words, and
 * replays LayoutComposables.Spaced with them on each Compose invoke.
 */
package layout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedLayoutContent implements Function2 {

    public final Object value;
    public final Modifier modifier;
    public final ContentScale measurePolicy;
    public final ComposableLambda arrangement;
    /**
     * Adjusted in invoke: bit 1 is ORed in before updateChangedFlags, so 0 becomes 1.
     */
    public final int flags;
    /**
     * Forwarded unchanged as the final argument of Spaced.
     */
    public final int flags2;

    public SpacedLayoutContent(Object obj, Modifier modifier, ContentScale policy, ComposableLambda composableLambda, int i, int i2) {
        this.value = obj;
        this.modifier = modifier;
        this.measurePolicy = policy;
        this.arrangement = composableLambda;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Same argument order as the Arranged call, with an Object value where Arranged takes an
        // ImageModel.
        LayoutComposables.Spaced(value, modifier, measurePolicy, arrangement, composer, updateChangedFlags, flags2);
        return Unit.INSTANCE;
    }
}
