package currentweight;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.profile.screens.myprofile.currentweight.CurrentWeightFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.currentweight.CurrentWeightViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

public final class WeightScreenComposable
        implements Function2
{
    /**
     * The view model is fetched through fragment.viewModel.getValue() inside invoke, not at
     * construction.
     */
    public final CurrentWeightFragment fragment;

    public WeightScreenComposable(CurrentWeightFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        Composer composer = (Composer)p1;
        int flags = ((Integer)p2).intValue();
        // Renders only when composer.B returns true. For example, flags 2 gives (2&3)!=2 false,
        // while flags 3 gives true. The else branch calls composer.skipToGroupEnd().
        if((flags & 3) != 2 || !composer.getSkipping())
        {
            // observe the view model's state and render the screen with its current value
            CurrentWeightScreenKt.CurrentWeightScreen((CurrentWeightViewState)SnapshotStateKt.collectAsState(((CurrentWeightViewModel)fragment.viewModel.getValue()).state, composer, 0).getValue(), composer, 0);
        } else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
