/*
 * Gives each NameFragment a new NameFragmentMembersInjector whose value is a
 * NameViewModel_Factory. That factory sits over the reusable scope and a NameViewModelFactory2 on
 * the action dispatcher and connectivityProvider2. The AppComponent stored at construction is the
 * only source of providers.
 */
package app.injection;

import features.onboarding.NameViewModel_Factory;
import features.onboarding.NameViewModelFactory2;
import com.jalvivo.obvibex.onboarding.screens.name.NameFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class NameFragmentFactory implements AndroidInjector.Factory<NameFragment> {

    public final AppComponent component;

    public NameFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<NameFragment> create(NameFragment nameFragment) {
        // A null fragment throws NullPointerException.
        Objects.requireNonNull(nameFragment);
        NameFragmentMembersInjector nameFragmentMembersInjector = new NameFragmentMembersInjector();
        AppComponent appComponent = this.component;
        nameFragmentMembersInjector.value = new NameViewModel_Factory(appComponent.reusableScope,
                new NameViewModelFactory2(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2));
        return nameFragmentMembersInjector;
    }
}
