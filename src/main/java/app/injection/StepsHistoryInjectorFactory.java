/*
 * Builds the members injector for StepsHistoryFragment and stores a three-level factory chain,
 * wrapped in an InstanceFactory, in its stepsHistoryProvider field. Five component fields are read
 * into locals first, then nested from the innermost ViewModelFactory outward through
 * ScreenDependencies and StepsHistoryViewModelFactoryImpl. Each create call builds a new chain, so
 * separate fragments never share one.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.stepshistory.StepsHistoryFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.stepshistory.StepsHistoryViewModelFactoryImpl;

import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import app.locale.formatting.LocalizedStrings;
import app.di.factories4.KindSwitchFactory;
import app.di.factories4.SingleProviderFactory;
import app.screens.ScreenDependencies;
import app.di.source.StateHolderFactory;
import app.bracelets.steps.ViewModelFactory;

public final class StepsHistoryInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public StepsHistoryInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((StepsHistoryFragment)o).getClass();
        // Created only once the cast above has accepted a non-null StepsHistoryFragment.
        final StepsHistoryFragmentMembersInjector stepsHistoryFragmentMembersInjector = new StepsHistoryFragmentMembersInjector();
        final AppComponent component = this.component;
        // These locals only alias component fields under other names: the dispatcher provider,
        // appModule3, the strings provider, profileProvider and remoteConfigModule.
        final Provider<ActionDispatcher> schedulerProvider = component.actionDispatcherProvider;
        final StateHolderFactory stateHolderFactory = component.appModule3;
        final Provider<LocalizedStrings> connectivityProvider2 = component.connectivityProvider2;
        final SingleProviderFactory healthFactory = component.profileProvider;
        // The ViewModelFactory below takes these five in this same order.
        final KindSwitchFactory purchaseFactory = component.remoteConfigModule;
        // Built inside out: ViewModelFactory first, then ScreenDependencies with the reusable
        // scope, then the impl. That result goes through dagger.internal.InstanceFactory.create before assignment.
        stepsHistoryFragmentMembersInjector.stepsHistoryProvider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new StepsHistoryViewModelFactoryImpl(new ScreenDependencies(component.reusableScope, new ViewModelFactory(schedulerProvider, stateHolderFactory, connectivityProvider2, healthFactory, purchaseFactory))));
        return stepsHistoryFragmentMembersInjector;
    }
}
