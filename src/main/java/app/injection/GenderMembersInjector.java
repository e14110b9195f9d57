/*
 * Assigns presenter to the GenderFragment's viewModelProvider through a javax.inject.Provider
 * cast, which throws if presenter's runtime class does not implement that interface.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.gender.GenderFragment;

import course.mapper.MapperFactory;
import dagger.android.AndroidInjector;

public final class GenderMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        ((GenderFragment) obj).viewModelProvider = (javax.inject.Provider) this.presenter;
    }

    public MapperFactory presenter;
}
