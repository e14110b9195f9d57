/*
 * Builds the members injector for EnergyLevelFragment, setting energyDispatcher to an
 * EnergyLevelViewModelFactory that joins the reusable scope with an EnergyLevelMapperFactory.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.energylevel.EnergyLevelFragment;

import dagger.android.AndroidInjector;
import app.energylevel.EnergyLevelMapperFactory;
import app.energylevel.EnergyLevelViewModelFactory;

public final class EnergyLevelInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public EnergyLevelInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((EnergyLevelFragment)o).getClass();
        // Created fresh on each call, only after the cast above has confirmed a non-null
        // EnergyLevelFragment.
        final EnergyLevelFragmentMembersInjector energyLevelFragmentMembersInjector = new EnergyLevelFragmentMembersInjector();
        final AppComponent component = this.component;
        // The mapper factory takes only the action dispatcher provider; the scope goes to the
        // outer factory.
        energyLevelFragmentMembersInjector.energyDispatcher = new EnergyLevelViewModelFactory(component.reusableScope, new EnergyLevelMapperFactory(component.actionDispatcherProvider));
        return energyLevelFragmentMembersInjector;
    }
}
