/*
 * Replays PermissionRationaleModalScreenContent for the stored PermissionRationaleViewModel
 * whenever invoked with a Composer, returning Unit.
 */
package app.permission;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RelateScreenContent implements Function2 {
    public final PermissionRationaleViewModel screen;

    /**
     * The changedFlags argument is discarded, so the view model is the only state carried between
     * calls.
     */
    public RelateScreenContent(PermissionRationaleViewModel relateScreen, int changedFlags) {
        this.screen = relateScreen;
    }

    @Override
    public final Object invoke(
        Object composer,
        Object changedFlags
    ) {
        int intValue = 1;
        // intValue | intValue equals intValue, so RecomposeScopeImplKt.updateChangedFlags always receives 1, whatever flags were
        // passed to the constructor.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(
            intValue | intValue
        );
        // The composer is cast directly and the invoke flags are only checked as an Integer, so
        // neither set of caller flags affects the call.
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).getClass();
        PermissionRationaleModalScreenKt.PermissionRationaleModalScreenContent(this.screen, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
