/*
 * For a SpecialEventFragment, each create builds a new SpecialEventFragmentInjector whose
 * presenter is a view model factory over the reusable scope and a presenter factory.
 */
package app.injection;

import app.bracelets.mapping.KindFactory;
import com.jalvivo.obvibex.onboarding.screens.specialevent.SpecialEventFragment;
import dagger.android.AndroidInjector;
import onboarding.specialevent.SpecialEventPresenterFactory;
import onboarding.specialevent.SpecialEventStringMapper;
import onboarding.specialevent.SpecialEventViewModel_Factory;

public final class SpecialEventSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SpecialEventSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((SpecialEventFragment) o).getClass();
        SpecialEventFragmentInjector injector = new SpecialEventFragmentInjector();
        // The presenter factory takes the action dispatcher; a string mapper and a kind factory,
        // each built on connectivityProvider2 with the literals 0 and 1 passed as given; and
        // connectivityProvider2 once more, directly. One provider therefore reaches it three ways.
        injector.presenter =
            new SpecialEventViewModel_Factory(
                component.reusableScope,
                new SpecialEventPresenterFactory(
                    component.actionDispatcherProvider,
                    new SpecialEventStringMapper(
                        component.connectivityProvider2,
                        0
                    ),
                    new KindFactory(
                        component.connectivityProvider2,
                        1
                    ),
                    component.connectivityProvider2
                )
            );
        return injector;
    }
}
