/*
 * Compose restart lambda that calls CapturePhotoButton again with the captured click callback,
 * color and flags whenever Compose invokes it with a Composer and an Integer.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BorderContent implements Function2 {
    public final Function0 onClick;
    public final long color;
    public final int flags;

    /**
     * The int, long and Function0 arguments fill flags, color and onClick; this order differs from
     * the field declarations above.
     */
    public BorderContent(int i10, long j, Function0 function0) {
        this.onClick = function0;
        this.color = j;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The callee takes flags, color, composer and onClick in that order. Flags get bit 0 set
        // before RecomposeScopeImplKt.updateChangedFlags.
        OldBraleRoAvailableScreenKt.CapturePhotoButton(i10, this.color, composer, this.onClick);
        return Unit.INSTANCE;
    }
}
