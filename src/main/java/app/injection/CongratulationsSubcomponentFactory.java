/*
 * Builds, for one CongratulationsFragment, a CongratulationsInjector whose target is a
 * CongratulationsFactory assembled from the app component's reusable scope, action dispatcher
 * provider and LocalizedStrings provider. Only the app component is kept from the constructor
 * arguments.
 */
package app.injection;

import app.effects2.CongratulationsInjector;
import app.locale.formatting.LocalizedStrings;
import app.bracelets.mapping.KindFactory;
import debug.stepgoal.ViewStateStoreFactory;
import com.jalvivo.obvibex.onboarding.screens.congratulations.CongratulationsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import onboarding.activity.WrapperFactory;
import onboarding.congratulations.CongratulationsFactory;
import onboarding.congratulations.ViewModelFactory;

public final class CongratulationsSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public CongratulationsSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CongratulationsFragment) obj).getClass();
        CongratulationsInjector congratulationsInjector = new CongratulationsInjector();
        AppComponent appComponent = this.appComponent;
        Provider<LocalizedStrings> provider = appComponent.connectivityProvider2;
        // The same LocalizedStrings provider goes to the ViewStateStoreFactory, its
        // WrapperFactory, the KindFactory and the ViewModelFactory itself; the numeric arguments 1
        // and 0 pass through unchanged to those constructors.
        congratulationsInjector.target = new CongratulationsFactory(appComponent.reusableScope, new ViewModelFactory(appComponent.actionDispatcherProvider, new ViewStateStoreFactory(provider, new WrapperFactory(provider), 1), new KindFactory(provider, 1), provider), 0);
        return congratulationsInjector;
    }
}
