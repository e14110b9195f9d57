/*
 * Factory that checks the instance is a ProfilePhotoPreviewFragment and returns a new
 * ProfilePhotoPreviewMembersInjector holding the app component. The subcomponent argument is not
 * kept.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.ProfilePhotoPreviewFragment;
import dagger.android.AndroidInjector;

public final class ProfilePhotoPreviewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProfilePhotoPreviewFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((ProfilePhotoPreviewFragment) instance).getClass();
        // A new injector is made on every create(); this factory keeps no per-fragment state.
        return new ProfilePhotoPreviewMembersInjector(component);
    }
}
