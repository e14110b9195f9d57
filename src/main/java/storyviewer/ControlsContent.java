package storyviewer;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes TaiChiMaleStoriesContent again for the captured view state. It always passes r3_2.b(1),
 * whatever changedArg the composer supplies.
 */
public final class ControlsContent implements Function2 {
    public final TaiChiMaleStoriesViewState $viewModel;

    public ControlsContent(final TaiChiMaleStoriesViewState $viewModel, final int changed) {
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        TaiChiMaleStoriesContentKt.TaiChiMaleStoriesContent(this.$viewModel, composer, r3_2.b(1));
        return Unit.a;
    }
}
