package activitycard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws the items skeleton. It passes RecomposeScopeImplKt.updateChangedFlags(1) whatever int the composer supplies.
 */
public final class ItemsSkeletonContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        SkeletonLayoutsKt.itemsSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
