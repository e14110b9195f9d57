/*
 * Wraps MyBandScreens.recentProgressSection as a Function2 over composer and changed value. Each
 * invocation passes the captured GardeLiaCardState.Available item and modifier; nothing beyond the
 * changed value is computed here.
 */
package bracelet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.gardelia.GardeLiaCardState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InsightItemComposable implements Function2 {
    public final GardeLiaCardState.Available item;
    public final Modifier modifier;

    /**
     * Only the Available variant of GardeLiaCardState is accepted, so callers must narrow the
     * state before building this wrapper.
     */
    public InsightItemComposable(GardeLiaCardState.Available available, Modifier modifier, int i) {
        this.item = available;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        final Integer val = (Integer) changedObject;
        // A fixed 9 goes to RecomposeScopeImplKt.updateChangedFlags, whatever int the constructor received.
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(9);
        MyBandScreens.recentProgressSection(item, modifier, composer, i2);
        return Unit.INSTANCE;
    }
}
