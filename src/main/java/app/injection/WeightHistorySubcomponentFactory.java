/*
 * Builds a WeightHistoryFragmentInjector for each WeightHistoryFragment. The data flows through
 * three layers: dependencies over three component providers, then a store provider with
 * reusableScope, then a view model factory wrapped in an InstanceFactory.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.weightHistory.WeightHistoryFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.weightHistory.WeightHistoryViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import weighthistory.WeightHistoryDependencies;
import weighthistory.WeightHistoryStoreProvider;

final public class WeightHistorySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WeightHistorySubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final WeightHistoryFragment fragment = (WeightHistoryFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException. The fragment
        // is not used afterwards.
        fragment.getClass();

        final WeightHistoryFragmentInjector subcomponent = new WeightHistoryFragmentInjector();
        // Only provider references are passed in; none of them is queried while the graph is
        // built.
        final WeightHistoryDependencies dependencies = new WeightHistoryDependencies(
                this.component.actionDispatcherProvider, this.component.connectivityProvider2, this.component.weightSettingsProvider);
        // Must follow the dependencies, which it wraps together with the shared reusableScope.
        final WeightHistoryStoreProvider weightHistoryStoreProvider = new WeightHistoryStoreProvider(this.component.reusableScope, dependencies);

        // InstanceFactory returns this one view model factory on every get, so all injections
        // through this subcomponent share it.
        subcomponent.provider = (InstanceFactory) InstanceFactory.create(new WeightHistoryViewModelFactory(weightHistoryStoreProvider));
        return subcomponent;
    }
}
