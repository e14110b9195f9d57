/*
 * Per fragment, wires the fasting plans screen with a PlansViewModel_Factory held in the
 * injector's interactor field. That factory takes the store provider, an ItemFactory and the
 * action dispatcher provider; the ItemFactory combines a MapperFactory over connectivity with an
 * AggregateFactory over appModule3, connectivity, dispatcher, device manager and profile
 * providers.
 */
package app.injection;

import com.jalvivo.obvibex.fasting.screens.plans.FastingPlansFragment;
import dagger.android.AndroidInjector;
import app.fasting5.MapperFactory;
import app.fasting.mapper.AggregateFactory;
import app.fasting.mapper.ItemFactory;
import app.fasting.plans.PlansViewModel_Factory;
import java.util.Objects;

public final class FastingPlansFragmentSubcomponentFactory implements
    AndroidInjector.Factory<FastingPlansFragment> {
    public final AppComponent component;

    public FastingPlansFragmentSubcomponentFactory(final AppComponent component,
        final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public AndroidInjector<FastingPlansFragment> create(final FastingPlansFragment fragment) {
        // A null fragment throws NullPointerException here; otherwise the fragment is not read.
        Objects.requireNonNull(fragment);
        FastingPlansMembersInjector injector = new FastingPlansMembersInjector();
        injector.interactor = new PlansViewModel_Factory(this.component.storeProvider, new ItemFactory(new MapperFactory(this.component.connectivityProvider2), new AggregateFactory(this.component.appModule3, this.component.connectivityProvider2, this.component.actionDispatcherProvider, this.component.deviceManagerModule, this.component.profileProvider), this.component.actionDispatcherProvider), this.component.actionDispatcherProvider);
        return injector;
    }
}
