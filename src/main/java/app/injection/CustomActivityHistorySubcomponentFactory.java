/*
 * Builds a CustomActivityHistoryInjector for each CustomActivityHistoryFragment. It wires a
 * PlanFactory, fed from shared component fields, into a HistoryStoreFactory. The store factory
 * goes onto the injector's storeFactory field, which is then returned.
 */
package app.injection;

import com.jalvivo.obvibex.customactivity.screens.history.CustomActivityHistoryFragment;
import customactivity.CustomActivityHistoryInjector;
import customactivity.history.HistoryStoreFactory;
import customactivity.history.PlanFactory;
import dagger.android.AndroidInjector;

final public class CustomActivityHistorySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CustomActivityHistorySubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final CustomActivityHistoryFragment fragment = (CustomActivityHistoryFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException. The fragment
        // is not used afterwards.
        fragment.getClass();

        final CustomActivityHistoryInjector subcomponent = new CustomActivityHistoryInjector();
        // Needs actionDispatcherProvider, purchasesRepository and appModule3 from the component. It must
        // exist before the store factory is built.
        final PlanFactory planFactory = new PlanFactory(this.component.actionDispatcherProvider, this.component.purchasesRepository, this.component.appModule3);
        // reusableScope comes from the component, so every history store factory built here shares
        // that scope while the PlanFactory is new each time.
        subcomponent.storeFactory = new HistoryStoreFactory(this.component.reusableScope, planFactory);

        return subcomponent;
    }
}
