package app.lambdas;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders CodelabSideEffectsScreen.Content for the view state captured at
 * construction.
 */
public final class ContentWrapper implements Function2 {

    public final CodelabSideEffectsViewState viewState;

    public ContentWrapper(CodelabSideEffectsViewState viewState, int i) {
        this.viewState = viewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on come from r3_2.b(1), not from the incoming int.
        int flags = r3_2.b(1);
        CodelabSideEffectsScreen.Content(this.viewState, composer, flags);
        return Unit.a;
    }
}
