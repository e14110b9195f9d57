/*
 * Builds the members injector for CurrentWeightFragment: presenter gets a
 * CurrentWeightViewModelFactory wrapping the reusable scope and an AiSummaryViewModel_Factory over
 * the action dispatcher and string providers.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.weight.current.CurrentWeightFragment;

import app.redux.ActionDispatcher;
import aisummary.AiSummaryViewModel_Factory;
import app.onboarding.weight.CurrentWeightViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class CurrentWeightInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public CurrentWeightInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((CurrentWeightFragment)o).getClass();
        final CurrentWeightFragmentMembersInjector currentWeightFragmentMembersInjector = new CurrentWeightFragmentMembersInjector();
        final AppComponent component = this.component;
        // Despite its local name this holds the component's action dispatcher provider, a
        // Provider<ActionDispatcher>.
        final Provider<ActionDispatcher> schedulerProvider = component.actionDispatcherProvider;
        // The inner factory takes the dispatcher, connectivityProvider2 and the literal 1 in that
        // order; the outer factory adds the reusable scope.
        currentWeightFragmentMembersInjector.presenter = new CurrentWeightViewModelFactory(component.reusableScope, new AiSummaryViewModel_Factory(schedulerProvider, component.connectivityProvider2, 1));
        return currentWeightFragmentMembersInjector;
    }
}
