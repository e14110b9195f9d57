/*
 * For a TargetWeightLowBmiDialogFragment, each create builds a new dialog injector whose presenter
 * is a store factory over the reusable scope and a target weight factory.
 */
package app.injection;

import app.onboarding.targetweight.TargetWeightFactory;
import app.onboarding.targetweight.TargetWeightLowBmiStoreFactory;
import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightLowBmiDialogFragment;
import dagger.android.AndroidInjector;

public final class TargetWeightLowBmiSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public TargetWeightLowBmiSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((TargetWeightLowBmiDialogFragment) o).getClass();
        TargetWeightLowBmiDialogFragmentInjector injector = new TargetWeightLowBmiDialogFragmentInjector();
        // The store factory is set before return; its TargetWeightFactory receives both
        // actionDispatcherProvider and configProvider.
        injector.presenter =
            new TargetWeightLowBmiStoreFactory(
                component.reusableScope,
                new TargetWeightFactory(
                    component.actionDispatcherProvider,
                    component.configProvider
                )
            );
        return injector;
    }
}
