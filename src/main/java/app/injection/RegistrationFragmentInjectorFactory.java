package app.injection;

import com.jalvivo.obvibex.emailauth.screens.registration.RegistrationFragment;
import routing.RegistrationRouter;
import dagger.android.AndroidInjector;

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
        RegistrationRouter factory = new RegistrationRouter(component.reusableScope, component.actionDispatcherProvider, component.connectivityProvider2);
        membersInjector.congratulationsFactory = factory;
        return membersInjector;
    }
}
