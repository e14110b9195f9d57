/*
 * Builds a new injector for the profile limitations fragment on each create call. It stores an
 * InstanceFactory that holds one LimitationsViewModelFactory, built from the app component's
 * reusable scope, action dispatcher provider and connectivity provider.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.LimitationsViewModelFactory;
import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.ProfileLimitationsFragment;

import app.profile.limitations.LimitationsRepositoryFactory;
import app.profile.limitations.LimitationsViewModelFactory2;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dormevia.ItemCacheProvider;

public final class ProfileLimitationsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProfileLimitationsFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ProfileLimitationsFragment target = (ProfileLimitationsFragment) obj;
        // A null target throws NullPointerException here, before anything is built.
        target.getClass();
        ProfileLimitationsFragmentInjector injector = new ProfileLimitationsFragmentInjector();
        AppComponent appComponent = this.component;
        // The graph is built inside out: an ItemCacheProvider over connectivityProvider2 feeds
        // LimitationsRepositoryFactory along with the action dispatcher provider, and
        // LimitationsViewModelFactory2 wraps that with the reusable scope. The outer factory is
        // held by InstanceFactory, so every get returns it.
        injector.providerDelegate = InstanceFactory.create(new LimitationsViewModelFactory(new LimitationsViewModelFactory2(appComponent.reusableScope, new LimitationsRepositoryFactory(appComponent.actionDispatcherProvider, new ItemCacheProvider(appComponent.connectivityProvider2)))));
        return injector;
    }
}
