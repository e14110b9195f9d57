/*
 * Builds the members injector for MacrosBalanceDetailsFragment, whose viewModelFactory becomes an
 * OnboardingStoreFactory over the reusable scope and a ProviderFactory.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.macroslevels.details.MacrosBalanceDetailsFragment;

import dagger.android.AndroidInjector;
import app.calorie.macros.ProviderFactory;
import app.onboarding.ui.OnboardingStoreFactory;

public final class MacrosBalanceDetailsInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public MacrosBalanceDetailsInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((MacrosBalanceDetailsFragment)o).getClass();
        // One new injector per create call, made only once the cast above has passed for a
        // non-null fragment.
        final MacrosBalanceDetailsMembersInjector macrosBalanceDetailsMembersInjector = new MacrosBalanceDetailsMembersInjector();
        final AppComponent component = this.component;
        // ProviderFactory receives the action dispatcher provider and the literal 0; the outer
        // factory adds the scope and the literal 1.
        macrosBalanceDetailsMembersInjector.viewModelFactory = new OnboardingStoreFactory(component.reusableScope, new ProviderFactory(component.actionDispatcherProvider, 0), 1);
        return macrosBalanceDetailsMembersInjector;
    }
}
