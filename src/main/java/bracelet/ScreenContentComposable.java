/*
 * Passes the captured BandState and CoroutineScope to MyBandScreens.bandStatusCard whenever
 * Compose invokes it with a composer, then returns Unit.
 */
package bracelet;

import androidx.compose.runtime.Composer;

import app.bracelet.ui.BandState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentComposable implements Function2 {
    public final BandState uiState;
    public final CoroutineScope scope;

    /**
     * Only the state and scope are stored; the int argument has no effect on what invoke passes
     * on.
     */
    public ScreenContentComposable(BandState bandState, CoroutineScope scope, int i) {
        this.uiState = bandState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        final Integer val = (Integer) changedObject;
        // A fixed 1 goes to RecomposeScopeImplKt.updateChangedFlags. The changed argument only needs to be an Integer or null.
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
        // A null state or scope reaches bandStatusCard unchanged, since nothing here checks
        // either.
        MyBandScreens.bandStatusCard(this.uiState, this.scope, composer, i2);
        return Unit.INSTANCE;
    }
}
