/*
 * Replays SkeletonLayouts.skeletonBox with the stored Modifier and the supplied Composer.
 */
package activitycard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonBoxContent implements Function2 {
    public final Modifier modifier;

    public SkeletonBoxContent(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The value passed to updateChangedFlags is the constant 49 on every call, whatever p2
        // holds.
        SkeletonLayouts.skeletonBox(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
