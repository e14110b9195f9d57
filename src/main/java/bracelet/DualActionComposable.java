/*
 * Holds a ChallengeDayDeps state, two callbacks, an enabled flag and an int. On invoke it passes
 * them, with the composer, to MyBandScreens.settingsTopBar.
 */
package bracelet;

import androidx.compose.runtime.Composer;

import modifier.ChallengeDayDeps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualActionComposable implements Function2 {
    public final ChallengeDayDeps state;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean enabled;
    /**
     * Raw changed bits for settingsTopBar. invoke sets the lowest bit before use, so 0 becomes 1
     * and 4 becomes 5.
     */
    public final int flags;

    public DualActionComposable(ChallengeDayDeps state, Function0 onPrimary, Function0 onSecondary, boolean enabled, int flags) {
        this.state = state;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        final Composer composer = (Composer) composerObject;
        final Integer val = (Integer) changedObject;
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // onPrimary and onSecondary keep their positions, so swapping the constructor arguments
        // swaps which callback settingsTopBar gets in each slot.
        MyBandScreens.settingsTopBar(state, onPrimary,
                onSecondary, enabled,
                composer, i2
        );
        return Unit.INSTANCE;
    }
}
