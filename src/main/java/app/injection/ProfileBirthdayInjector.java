/*
 * Copies the ProfileBirthdayViewStateFactory from provider into a ProfileBirthdayFragment's
 * viewModelFactory on inject. Provider must be set first, and every injected fragment receives the
 * same instance.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.profile.birthday.ProfileBirthdayFragment;
import dagger.android.AndroidInjector;
import birthday.ProfileBirthdayViewStateFactory;

public final class ProfileBirthdayInjector implements AndroidInjector {
    public ProfileBirthdayViewStateFactory provider;

    public ProfileBirthdayInjector() {
    }

    @Override
    public final void inject(Object profileBirthdayFragment) {
        ((ProfileBirthdayFragment) profileBirthdayFragment).viewModelFactory = this.provider;
    }
}
