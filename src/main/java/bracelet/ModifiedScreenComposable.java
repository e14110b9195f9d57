/*
 * Passes a captured modifier and BandState to MyBandScreens.connectionStatusRow, recomputing the
 * changed value on each invocation.
 */
package bracelet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.bracelet.ui.BandState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedScreenComposable implements Function2 {
    public final Modifier modifier;
    public final BandState uiState;
    public final int $changedFlags;

    public ModifiedScreenComposable(Modifier modifier, BandState uiState, int i) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.$changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        final Integer val = (Integer) changedObject;
        // ORing in 1 always gives an odd input, so a stored 8 becomes 9. The value comes only from
        // the stored int, not from the changed argument given to invoke.
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        MyBandScreens.connectionStatusRow(modifier, uiState, composer, i2);
        return Unit.INSTANCE;
    }
}
