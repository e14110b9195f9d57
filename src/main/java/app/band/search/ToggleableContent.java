/*
 * Captures a selectable BLE device, a modifier, a contrast flag and a click callback. Each time
 * Compose invokes it with a Composer, it replays them into BandSearchComposablesKt.showBandDevice.
 */
package app.band.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleableContent implements Function2 {
    public final int flags;
    public final boolean hasContrast;
    /**
     * Passed through untouched; this class never calls it itself.
     */
    public final Function0 onClick;
    public final SelectableBleDevice state;
    public final Modifier wrappedModifier;

    /**
     * Unlike the sibling wrappers, this one keeps its flags and forwards them to RecomposeScopeImplKt.updateChangedFlags.
     */
    public ToggleableContent(SelectableBleDevice state, Modifier wrappedModifier, boolean hasContrast, Function0 onClick, int flags) {
        this.state = state;
        this.wrappedModifier = wrappedModifier;
        this.hasContrast = hasContrast;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        // OR-ing in 1 forces the lowest bit on whatever was passed in. For example, flags 6
        // becomes 7 before updateChangedFlags sees it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BandSearchComposablesKt.showBandDevice(this.state, this.wrappedModifier, this.hasContrast, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
