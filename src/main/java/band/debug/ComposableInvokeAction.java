package band.debug;

import androidx.compose.runtime.Composer;

import app.bracelet.model.BandConfig;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws BandConfigCard for the captured BandConfig. The last argument is always RecomposeScopeImplKt.updateChangedFlags(1),
 * regardless of the Integer passed in.
 */
public final class ComposableInvokeAction implements Function2 {
    public final BandConfig view;

    public ComposableInvokeAction(BandConfig bandConfig, int i) {
        this.view = bandConfig;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        BandDebugScreenKt.BandConfigCard(this.view, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
