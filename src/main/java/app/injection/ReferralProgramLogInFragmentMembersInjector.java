package app.injection;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramLogInFragment;
import dagger.android.AndroidInjector;
import app.referral.ui.ReferralLogInViewModel_Factory;
import app.referral.ui.ReferralViewModelFactory;

final public class ReferralProgramLogInFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final ReferralLogInViewModel_Factory presenter;

    public ReferralProgramLogInFragmentMembersInjector(AppComponent component) {
        this.component = component;

        // Built once in the constructor, so every fragment injected by this instance shares the
        // same presenter.
        // MealPlanViewModelFactory's kind 1 (not built: its kind 0 is the meal plan home's mapper), written out here.
        ReferralViewModelFactory currencyFormatterFactory = new ReferralViewModelFactory(component.userSessionProvider);
        dagger.internal.Factory<Object> mealPlanViewModelFactory = () -> new com.jalvivo.obvibex.moretab.screens.referral.ReferralDependencies(
                component.actionDispatcherProvider.get(), (com.jalvivo.obvibex.moretab.screens.referral.CurrencyFormatter) currencyFormatterFactory.get());
        this.presenter = new ReferralLogInViewModel_Factory(mealPlanViewModelFactory, component.reusableScope);
    }

    @Override
    public final void inject(final Object instance) {
        ReferralProgramLogInFragment fragment = (ReferralProgramLogInFragment) instance;

        fragment.logInFactory = presenter;
        // Fetched on every inject, unlike presenter, so each fragment gets the provider's current
        // value.
        fragment.localizationProvider = component.connectivityProvider2.get();
    }
}
