/*
 * Re-runs AddWeightDataPointScreenContent with the view state, padding values and change flags
 * captured from an earlier call, as a restart lambda for Compose.
 */
package app.solrilor;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class RenderContentLambda implements Function2 {
    public final EditUnusualSolriLorEntryViewState viewState;
    public final PaddingValues paddingValues;
    public final int changed;

    public RenderContentLambda(EditUnusualSolriLorEntryViewState editUnusualSolriLorEntryViewState, PaddingValues paddingValues, int changed) {
        this.viewState = editUnusualSolriLorEntryViewState;
        this.paddingValues = paddingValues;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed and then ignored. The captured flags, with their
        // lowest bit set, are passed on instead.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EditUnusualSolriLorEntryScreenKt.AddWeightDataPointScreenContent(this.viewState, this.paddingValues, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
