/*
 * Copies presenter, a WellnessPlanStoreFactory, into the WellnessPlanFragment's viewModelFactory;
 * an unset presenter leaves the fragment with null.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.wellnessplan.WellnessPlanFragment;

import dagger.android.AndroidInjector;
import app.onboarding.wellnessplan.WellnessPlanStoreFactory;

public final class WellnessPlanMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        ((WellnessPlanFragment) obj).viewModelFactory = this.presenter;
    }

    public WellnessPlanStoreFactory presenter;
}
