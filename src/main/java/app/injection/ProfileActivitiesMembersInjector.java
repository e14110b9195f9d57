/*
 * Sets a ProfileActivitiesFragment's viewModelProvider to the ProfileStoreFactory in
 * profileStoreFactory, cast to javax.inject.Provider; the cast fails at inject with
 * ClassCastException if that object does not implement the interface.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.activities.ProfileActivitiesFragment;
import app.factories.lambdas.ProfileStoreFactory;
import dagger.android.AndroidInjector;

public final class ProfileActivitiesMembersInjector implements AndroidInjector {
    public ProfileStoreFactory profileStoreFactory;

    @Override
    public final void inject(Object obj) {
        ((ProfileActivitiesFragment) obj).viewModelProvider = (javax.inject.Provider) this.profileStoreFactory;
    }
}
