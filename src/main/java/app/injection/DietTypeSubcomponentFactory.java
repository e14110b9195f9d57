/*
 * Builds, for one DietTypeFragment, a DietTypeMembersInjector whose presenter is a
 * DietTypeStoreFactory over the reusable scope and a ProviderFactory of the action dispatcher
 * provider. Each create call makes a fresh injector and store factory.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.diet.DietTypeFragment;
import app.onboarding.diet.DietTypeStoreFactory;
import dagger.android.AndroidInjector;
import di.factories.ProviderFactory;

public final class DietTypeSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DietTypeSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((DietTypeFragment) obj).getClass();
        DietTypeMembersInjector dietTypeMembersInjector = new DietTypeMembersInjector();
        AppComponent appComponent = this.appComponent;
        // The arguments 1 and 0 pass through unchanged to the ProviderFactory and
        // DietTypeStoreFactory constructors.
        dietTypeMembersInjector.presenter = new DietTypeStoreFactory(appComponent.reusableScope, new ProviderFactory(appComponent.actionDispatcherProvider, 1), 0);
        return dietTypeMembersInjector;
    }
}
