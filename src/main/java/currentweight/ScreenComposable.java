/*
 * Replays CurrentWeightScreen with the view state stored at construction and the Composer handed
 * to invoke.
 */
package currentweight;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable
        implements Function2
{
    public final CurrentWeightViewState viewModel;

    public ScreenComposable(CurrentWeightViewState viewModel, int changed)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1). The incoming Integer is unboxed and then dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The composer comes from p1, while the view state is the one captured at construction and
        // is not read again.
        CurrentWeightScreenKt.CurrentWeightScreen(viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
