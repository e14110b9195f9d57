/*
 * Holds the arguments of one calorieStat call so it can be replayed later as a composable function
 * of a Composer and an Integer. Each invoke rebuilds the same call from the stored fields. The
 * Integer argument is only checked for null; the changed value comes from the stored flags with
 * bit 1 set, passed through updateChangedFlags.
 */
package app.dortetro;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlockInvoker implements Function2 {
    public final int slotIndex;
    public final long offsetX;
    public final long offsetY;
    public final int count;
    public final long duration;
    public final boolean enabled;
    public final Modifier modifier;
    public final int flags;

    public ContentBlockInvoker(int slotIndex, long offsetX, long offsetY, int count, long duration, boolean enabled, Modifier modifier, int flags) {
        this.slotIndex = slotIndex;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.count = count;
        this.duration = duration;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        DorteTroBurnCaloriesPage.calorieStat(this.slotIndex, this.offsetX, this.offsetY, this.count, this.duration, this.enabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
