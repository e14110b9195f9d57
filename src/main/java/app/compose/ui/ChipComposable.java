/*
 * Stores the arguments for ConsentDialogKt.ConsentDialog and calls it with them when invoked with
 * a composer. The call order matches the constructor's parameter order, not the order in which the
 * fields are declared.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposable implements Function2 {
    public final Integer badgeCount;
    public final int padding;
    public final int elevation;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final int width;
    public final int height;
    public final int flags;
    public final int changedBits;

    /**
     * width, height, padding, elevation, flags and changedBits are all int and passed
     * positionally. Swapping any two of them compiles without error, so callers must keep this
     * exact order.
     */
    public ChipComposable(Integer badgeCount,
                   int width, int height,
                   int padding, int elevation,
                   Function0 onClick, int flags,
                   Function0 onLongClick, Modifier modifier,
                   int changedBits) {
        this.badgeCount = badgeCount;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.elevation = elevation;
        this.onClick = onClick;
        this.flags = flags;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // changedBits | 1 sets the lowest bit and keeps the others before
        // RecomposeScopeImplKt.updateChangedFlags. For example, 0 becomes 1, 6 becomes 7 and 7
        // stays 7.
        ConsentDialogKt.ConsentDialog(this.badgeCount, this.width, this.height,
                this.padding, this.elevation, this.onClick,
                this.flags, this.onLongClick, this.modifier,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
