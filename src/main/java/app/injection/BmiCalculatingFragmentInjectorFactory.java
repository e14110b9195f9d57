package app.injection;

import onboarding.bmi.calculating.CalculatingStoreFactory;
import onboarding.bmi.calculating.CalculatingViewStateMapper;
import com.jalvivo.obvibex.onboarding.screens.bmi.calculating.BmiCalculatingFragment;
import dagger.android.AndroidInjector;

public final class BmiCalculatingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BmiCalculatingFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((BmiCalculatingFragment) instance).getClass();
        BmiCalculatingMembersInjector membersInjector = new BmiCalculatingMembersInjector();
        // The mapper is rebuilt on every create(), and only reusableScope is shared across
        // fragments.
        CalculatingStoreFactory factory = new CalculatingStoreFactory(component.reusableScope, new CalculatingViewStateMapper(component.actionDispatcherProvider));
        membersInjector.onboardingSideEffects = factory;
        // The injector is returned with dependency already assigned.
        return membersInjector;
    }
}
