/*
 * Builds a new EltaLioFragmentMembersInjector on each create call and fills its viewModel with a
 * ViewStateFactory. That factory combines the reusable scope with a ViewModelFactory, which joins
 * the action dispatcher provider and an item cache provider.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.eltalio.EltaLioFragment;

import app.onboarding.eltalio.ViewModelFactory;
import dagger.android.AndroidInjector;
import home.ViewStateFactory;
import dormevia.ItemCacheProvider;

public final class EltaLioFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EltaLioFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        EltaLioFragment target = (EltaLioFragment) obj;
        // A null target throws NullPointerException here, so nothing is built for it.
        target.getClass();
        EltaLioFragmentMembersInjector injector = new EltaLioFragmentMembersInjector();
        AppComponent appComponent = this.component;
        // The cache provider is built first, over connectivityProvider2, because the
        // ViewModelFactory constructor takes it; a new one is made on each call.
        ItemCacheProvider itemCacheProvider = new ItemCacheProvider(appComponent.connectivityProvider2);
        injector.viewModel = new ViewStateFactory(appComponent.reusableScope, new ViewModelFactory(appComponent.actionDispatcherProvider, itemCacheProvider));
        return injector;
    }
}
