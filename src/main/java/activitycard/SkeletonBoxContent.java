package activitycard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonBoxContent implements Function2 {
    public final Modifier modifier;

    /**
     * The int argument is not stored.
     */
    public SkeletonBoxContent(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Always passes a fixed 49, never the constructor's int.
        SkeletonLayouts.skeletonBox(this.modifier, composer, r3_2.b(49));
        return Unit.INSTANCE;
    }
}
