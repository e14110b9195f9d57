package app.injection;

import com.jalvivo.obvibex.onboarding.screens.specialevent.date.SpecialEventDateFragment;
import onboarding.compose.SpecialEventDateViewModelFactory;
import onboarding.compose.SpecialEventDateViewStateMapper;
import dagger.android.AndroidInjector;

public final class SpecialEventDateFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SpecialEventDateFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((SpecialEventDateFragment) instance).getClass();
        // Each create() gets its own injector, with dependency set before return.
        SpecialEventDateMembersInjector membersInjector = new SpecialEventDateMembersInjector();
        // The mapper is rebuilt on every call and needs only actionDispatcherProvider. The shared
        // reusableScope is the only common part.
        SpecialEventDateViewModelFactory factory = new SpecialEventDateViewModelFactory(component.reusableScope, () -> new SpecialEventDateViewStateMapper(component.actionDispatcherProvider.get()));
        membersInjector.specialEventDateViewModelFactory = factory;
        return membersInjector;
    }
}
