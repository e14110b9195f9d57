/*
 * Function2 that Compose calls with a Composer and changed flags. It draws one of two screens,
 * chosen by the mode set in the constructor.
 */
package band.debug;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.codelab.stories.CodelabStoriesScreenKt;
import app.codelab.stories.CodelabStoriesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeComposable implements Function2 {

    public final int mode;

    /**
     * Holds the screen model. Its required type depends on mode, and it is cast to that type on
     * every invoke.
     */
    public final Object argument;

    /**
     * The first int parameter is ignored and the second becomes mode. For example, (5, 0, state)
     * selects OnboardingFlow, and (5, 1, viewModel) selects CodelabStoriesScreen.
     */
    public DualModeComposable(int i, int i1, Object obj) {
        this.mode = i1;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedBits;
        // Mode 0 draws OnboardingFlow and any other value draws CodelabStoriesScreen. argument
        // must have the type that mode casts to, or the cast throws ClassCastException. Both
        // branches pass RecomposeScopeImplKt.updateChangedFlags(9).
        switch (this.mode) {
            case 0:
                OnboardingFlowViewState onboardingFlowViewState = (OnboardingFlowViewState) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer received from Compose is unboxed and discarded, so both branches
                // pass on the same constant flags whatever the caller supplied.
                changedBits = RecomposeScopeImplKt.updateChangedFlags(9);
                BandDebugScreenKt.OnboardingFlow(onboardingFlowViewState, composer, changedBits);
                return Unit.INSTANCE;
            default:
                CodelabStoriesViewModel codelabStoriesViewModel = (CodelabStoriesViewModel) this.argument;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                changedBits = RecomposeScopeImplKt.updateChangedFlags(9);
                CodelabStoriesScreenKt.CodelabStoriesScreen(codelabStoriesViewModel, composer2, changedBits);
                return Unit.INSTANCE;
        }
    }
}
