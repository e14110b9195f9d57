/*
 * Injector that copies its public viewModelFactory into the fragment. The field is read when
 * inject runs, so it must be assigned first, or null is copied.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.macroslevels.details.MacrosBalanceDetailsFragment;
import dagger.android.AndroidInjector;
import app.onboarding.ui.OnboardingStoreFactory;

public final class MacrosBalanceDetailsMembersInjector implements AndroidInjector {
    public OnboardingStoreFactory viewModelFactory;

    @Override
    public final void inject(Object o) {
        ((MacrosBalanceDetailsFragment) o).viewModelFactory = viewModelFactory;
    }
}
