/*
 * Builds the injector for TargetWeightFragment. A DalbeFenFactory built over the component's
 * action dispatcher and strings providers is wrapped with the reusable scope in a
 * TargetWeightLowBmiViewModelFactory, which is stored as the injector's viewModel. The builder
 * holds only the app component, so each create call makes new factories.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import app.dalbefen.DalbeFenFactory;
import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import app.onboarding.targetweight.TargetWeightLowBmiViewModelFactory;

public final class TargetWeightSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public TargetWeightSubcomponentBuilder(AppComponent appComponent, HomeActivitySubcomponentImpl parentSubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((TargetWeightFragment) o).getClass();
        TargetWeightMembersInjector injector = new TargetWeightMembersInjector();
        AppComponent appComponent = this.appComponent;
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        // LocalizedStrings comes from the component's connectivityProvider2 field, the same source
        // the other builders here use.
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        DalbeFenFactory dalbeFenFactory = new DalbeFenFactory(actionDispatcherProvider, localizedStringsProvider, 1);
        DelegateFactory reusableScope = appComponent.reusableScope;
        injector.viewModel = new TargetWeightLowBmiViewModelFactory(reusableScope, dalbeFenFactory);
        return injector;
    }
}
