/*
 * Builds the members injector for FitnessActivityLevelFragment, giving it an
 * AppRatingActionsFactory over the reusable scope and a SwitchingFactory.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.fitnesslevel.FitnessActivityLevelFragment;

import app.providers.context.AppRatingActionsFactory;
import app.providers.context.SwitchingFactory;
import dagger.android.AndroidInjector;

public final class FitnessActivityLevelInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public FitnessActivityLevelInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((FitnessActivityLevelFragment)o).getClass();
        // The local hrvPermissionEffect is just this new injector; a new one is made per create
        // call.
        final FitnessActivityLevelMembersInjector hrvPermissionEffect = new FitnessActivityLevelMembersInjector();
        final AppComponent component = this.component;
        // The injector's field named component receives this factory, not the AppComponent;
        // SwitchingFactory gets the dispatcher, connectivityProvider2 and the literal 1.
        hrvPermissionEffect.component = new AppRatingActionsFactory(component.reusableScope, new SwitchingFactory(component.actionDispatcherProvider, component.connectivityProvider2, 1));
        return hrvPermissionEffect;
    }
}
