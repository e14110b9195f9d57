/*
 * Supplies the Compose content for FastingOnboardingFragment: it observes the state of the
 * fragment's FastingViewModel, draws the onboarding screen when that state is an
 * OnboardingViewState, and draws nothing for other states.
 */
package app.fasting.onboarding;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.fasting.screens.onboarding.FastingOnboardingFragment;
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState;

import fasting.ui.FastingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FastingOnboardingContent implements Function2 {
    public final FastingOnboardingFragment fragment;

    public FastingOnboardingContent(FastingOnboardingFragment fastingOnboardingFragment) {
        this.fragment = fastingOnboardingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of the changed flags equal 2, nothing changed, so if the composer
        // allows skipping the body is skipped; for example, changed 6 gives 6 & 3 = 2 and skips.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // collectAsState subscribes to the view model's state and recomposes this block on
            // each new value; reading viewModelLazy creates the view model on first use.
            FastingViewState fastingViewState = (FastingViewState) SnapshotStateKt.collectAsState(
                    ((FastingViewModel) fragment.viewModelLazy.getValue()).state, composer, 0).getValue();
            if (fastingViewState instanceof FastingViewState.OnboardingViewState) {
                composer.q(496973410);
                FastingOnboardingScreenKt.FastingOnboardingScreen((FastingViewState.OnboardingViewState) fastingViewState, composer, 8);
            } else {
                composer.q(496025244);
            }
            composer.n();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
