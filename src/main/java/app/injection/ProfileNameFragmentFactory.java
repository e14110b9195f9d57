/*
 * Creates a ProfileNameFragmentMembersInjector per ProfileNameFragment and sets its value to a
 * ProfileNameStoreFactory. That store factory sits over the reusable scope and a
 * ProfileNameProviderFactory on the action dispatcher and connectivityProvider2.
 */
package app.injection;

import app.profilename.ProfileNameProviderFactory;
import app.profilename.ProfileNameStoreFactory;
import com.jalvivo.obvibex.profile.screens.myprofile.name.ProfileNameFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ProfileNameFragmentFactory implements AndroidInjector.Factory<ProfileNameFragment> {

    public final AppComponent component;

    public ProfileNameFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<ProfileNameFragment> create(ProfileNameFragment profileNameFragment) {
        Objects.requireNonNull(profileNameFragment);
        ProfileNameFragmentMembersInjector profileNameFragmentMembersInjector = new ProfileNameFragmentMembersInjector();
        AppComponent appComponent = this.component;
        // The store factory takes 0 as a third argument after the scope and provider factory, and
        // each create call builds a fresh pair.
        profileNameFragmentMembersInjector.value = new ProfileNameStoreFactory(appComponent.reusableScope,
                new ProfileNameProviderFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2), 0);
        return profileNameFragmentMembersInjector;
    }
}
