/*
 * Function2 that casts its first argument to Composer and returns Unit.INSTANCE once the content
 * call below finishes. Its single final field is set only in the constructor.
 */
package storyviewer;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes TaiChiMaleStoriesContent again for the captured view state. It always passes RecomposeScopeImplKt.updateChangedFlags(1),
 * whatever changedArg the composer supplies.
 */
public final class ControlsContent implements Function2 {
    public final TaiChiMaleStoriesViewState $viewModel;

    /**
     * changed is not stored, so it cannot influence the flag sent on invocation.
     */
    public ControlsContent(final TaiChiMaleStoriesViewState $viewModel, final int changed) {
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Throws ClassCastException if the caller passes anything other than a Composer.
        final Composer composer = (Composer) composerArg;
        TaiChiMaleStoriesContentKt.TaiChiMaleStoriesContent(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
