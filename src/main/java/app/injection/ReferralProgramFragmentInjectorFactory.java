/*
 * Builds a new ReferralProgramFragmentInjector on each create call. Its viewModelFactory is a
 * ReferralFactory that combines the reusable scope, a ReferralViewModelFactory2 and the UI effects
 * provider.
 */
package app.injection;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramFragment;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import app.referral.ui.ReferralFactory;
import app.referral.ui.ReferralViewModelFactory2;
import app.referral.ui.ReferralViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class ReferralProgramFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ReferralProgramFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ReferralProgramFragment target = (ReferralProgramFragment) obj;
        // A null target throws NullPointerException here, before the injector is created.
        target.getClass();
        ReferralProgramFragmentInjector injector = new ReferralProgramFragmentInjector();
        AppComponent appComponent = this.component;
        // Despite the field names, actionDispatcherProvider is used here as the ActionDispatcher provider
        // and prefsModule2 as the UiEffectsProvider one.
        final Provider<ActionDispatcher> provider = appComponent.actionDispatcherProvider;
        final Provider<UiEffectsProvider> provider2 = appComponent.uiEffectsProvider;
        // The user session provider enters only through the innermost ReferralViewModelFactory,
        // which ReferralViewModelFactory2 pairs with the action dispatcher provider. The UI
        // effects provider goes straight to the outer ReferralFactory, and no provider's get is
        // called here.
        injector.viewModelFactory = new ReferralFactory(appComponent.reusableScope, new ReferralViewModelFactory2(provider, new ReferralViewModelFactory(appComponent.userSessionProvider)), provider2);
        return injector;
    }
}
