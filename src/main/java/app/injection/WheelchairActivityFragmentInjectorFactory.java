package app.injection;

import com.jalvivo.obvibex.onboarding.screens.preferedactivity.wheelchair.WheelchairActivityFragment;

import app.ui.compose3.StateHolderFactory;
import wheelchairactivity.WheelchairViewModelFactory;
import dagger.android.AndroidInjector;
import onboarding.activity.WrapperFactory;

/**
 * Builds a new injector for the wheelchair activity fragment on each create call. It stores a
 * WheelchairViewModelFactory as the injector's dependency, built from the reusable scope, the
 * action dispatcher provider and the connectivity provider.
 */
public final class WheelchairActivityFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WheelchairActivityFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        WheelchairActivityFragment target = (WheelchairActivityFragment) obj;
        // A null target throws NullPointerException here, before anything is built.
        target.getClass();
        WheelchairActivityFragmentInjector injector = new WheelchairActivityFragmentInjector();
        AppComponent appComponent = this.component;
        // The graph is built inside out: WrapperFactory takes connectivityProvider2,
        // StateHolderFactory pairs it with the action dispatcher provider, and the outer factory
        // adds the reusable scope.
        injector.dependency = new WheelchairViewModelFactory(appComponent.reusableScope, new StateHolderFactory(appComponent.actionDispatcherProvider, new WrapperFactory(appComponent.connectivityProvider2)));
        return injector;
    }
}
