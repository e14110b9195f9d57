/*
 * Composer callback that calls BandEvent.ListContent with the viewModel captured at construction
 * and the composer passed to invoke.
 */
package app.ui.feature;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BandEventListContent implements Function2 {
    /**
     * Captured once, so every invoke passes this same object; using a different viewModel takes a
     * new BandEventListContent.
     */
    public final GoogleBillingClient viewModel;

    public BandEventListContent(GoogleBillingClient viewModel, int changed) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // A fixed 9 goes to RecomposeScopeImplKt.updateChangedFlags on every call, regardless of the incoming changed value.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(9);
        BandEvent.ListContent(viewModel, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
