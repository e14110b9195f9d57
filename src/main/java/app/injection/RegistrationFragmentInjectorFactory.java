package app.injection;

import com.jalvivo.obvibex.emailauth.screens.registration.RegistrationFragment;
import onboarding.congratulations.CongratulationsFactory;
import dagger.android.AndroidInjector;
import registration.RegistrationViewStateMapper;

public final class RegistrationFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RegistrationFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((RegistrationFragment) instance).getClass();
        RegistrationMembersInjector membersInjector = new RegistrationMembersInjector();
        // A new mapper is built on every create() from actionDispatcherProvider and connectivityProvider2
        // and wrapped with the shared reusableScope. The trailing 1 is passed as given.
        CongratulationsFactory factory = new CongratulationsFactory(component.reusableScope, new RegistrationViewStateMapper(component.actionDispatcherProvider, component.connectivityProvider2), 1);
        membersInjector.congratulationsFactory = factory;
        return membersInjector;
    }
}
