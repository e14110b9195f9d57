/*
 * Holds an ActivityProps, a Bitmap, a Modifier and a changed-flags int. When invoked with a
 * Composer, it calls ActivityCardKt.ActivityCardImage again with those same objects and returns
 * Unit.
 */
package activitycard;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tortatia.progress.ActivityProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BitmapImageContent implements Function2 {
    public final int $$changed;
    public final Bitmap $bitmap;
    public final ActivityProps $state;
    public final Modifier modifier;

    public BitmapImageContent(ActivityProps activityProps, Bitmap bitmap, Modifier modifier, int i) {
        this.$state = activityProps;
        this.$bitmap = bitmap;
        this.modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or these casts throw ClassCastException before
        // any drawing starts.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The stored changed flags are ORed with 1 before RecomposeScopeImplKt.updateChangedFlags, so bit 0 is always set, e.g. 6
        // becomes 7.
        ActivityCardKt.ActivityCardImage(this.$state, this.$bitmap, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
