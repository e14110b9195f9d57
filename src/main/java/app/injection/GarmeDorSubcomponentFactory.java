/*
 * For a GarmeDorFragment, each create call makes a fresh CoachTippingFragmentInjector whose store
 * factory combines the component's reusable scope with a mapper over the action dispatcher and
 * connectivity providers.
 */
package app.injection;

import app.effects2.CoachTippingFragmentInjector;
import app.factories.lambdas.ProfileStoreFactory;
import com.jalvivo.obvibex.streamchat.screens.telneto.tippingpolicy.GarmeDorFragment;
import garmedor.GarmeDorMapper;
import dagger.android.AndroidInjector;

public final class GarmeDorSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public GarmeDorSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((GarmeDorFragment) o).getClass();
        CoachTippingFragmentInjector injector = new CoachTippingFragmentInjector();
        injector.storeFactory =
            new ProfileStoreFactory(
                component.reusableScope,
                new GarmeDorMapper(
                    component.actionDispatcherProvider,
                    component.connectivityProvider2
                ),
                3
            );
        return injector;
    }
}
