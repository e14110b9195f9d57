/*
 * Supplies the injector for the birthday profile fragment. Create checks the argument's type, then
 * sets the injector's provider to a view-state factory wrapping a mapper, both built from the
 * stored app component.
 */
package app.injection;

import birthday.ProfileBirthdayMapper;
import birthday.ProfileBirthdayViewStateFactory;
import com.jalvivo.obvibex.profile.screens.profile.birthday.ProfileBirthdayFragment;
import dagger.android.AndroidInjector;

public final class ProfileBirthdayInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProfileBirthdayInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * Nothing from the fragment is read and each call returns its own injector, so two fragments
     * never share a mapper through this factory.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((ProfileBirthdayFragment) obj).getClass();
        ProfileBirthdayInjector profileBirthdayInjector = new ProfileBirthdayInjector();
        // A new mapper and view-state factory are made on each create call from reusableScope,
        // actionDispatcherProvider, connectivityProvider2 and appModule3.
        profileBirthdayInjector.provider = new ProfileBirthdayViewStateFactory(component.reusableScope, new ProfileBirthdayMapper(component.actionDispatcherProvider, component.connectivityProvider2, component.appModule3));
        return profileBirthdayInjector;
    }
}
