package app.ui.feature;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BandEventListContent implements Function2 {
    public final GoogleBillingClient viewModel;

    public BandEventListContent(GoogleBillingClient viewModel, int changed) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // A fixed 9 goes to r3_2.b on every call, regardless of the incoming changed value.
        int updatedChanged = r3_2.b(9);
        BandEvent.ListContent(viewModel, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
