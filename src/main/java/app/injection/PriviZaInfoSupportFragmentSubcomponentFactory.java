/*
 * Builds the injector for PriviZaInfoSupportFragment. create null-checks the fragment and creates
 * a StoreFactory from the app component's reusableScope and a CompanionViewModelFactory over its
 * actionDispatcherProvider. It puts that factory in a new PriviZaInfoSupportMembersInjector's
 * supportPresenter field and returns the injector.
 */
package app.injection;

import priviza.support.viewstate.CompanionViewModelFactory;
import priviza.support.viewstate.StoreFactory;
import com.jalvivo.obvibex.featureaicompanion.screens.support.PriviZaInfoSupportFragment;
import dagger.android.AndroidInjector;

public final class PriviZaInfoSupportFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PriviZaInfoSupportFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((PriviZaInfoSupportFragment) obj).getClass();
        PriviZaInfoSupportMembersInjector priviZaInfoSupportSubcomponent = new PriviZaInfoSupportMembersInjector();
        priviZaInfoSupportSubcomponent.supportPresenter = new StoreFactory(
                this.component.reusableScope,
                new CompanionViewModelFactory(
                        this.component.actionDispatcherProvider
                ));
        return priviZaInfoSupportSubcomponent;
    }
}
