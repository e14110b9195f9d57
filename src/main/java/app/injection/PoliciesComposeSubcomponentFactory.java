/*
 * For a PoliciesComposeFragment, each create returns a new PoliciesRequestInjector whose
 * continuation field holds a store factory built from the reusable scope and a mapper over the
 * action dispatcher.
 */
package app.injection;

import app.ble.connection.PoliciesRequestInjector;
import com.jalvivo.obvibex.featurepolicies.screens.PoliciesComposeFragment;
import dagger.android.AndroidInjector;
import policies.PoliciesMapper;
import policies.PoliciesStoreFactory;

public final class PoliciesComposeSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public PoliciesComposeSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((PoliciesComposeFragment) o).getClass();
        PoliciesRequestInjector injector = new PoliciesRequestInjector();
        injector.continuation =
            new PoliciesStoreFactory(
                component.reusableScope,
                new PoliciesMapper(component.actionDispatcherProvider)
            );
        return injector;
    }
}
