package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.weight.SyvoTraFragment;
import dagger.android.AndroidInjector;
import syvotra.SyvoTraRepositoryFactory;
import syvotra.SyvoTraStoreFactory;

public final class SyvoTraFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SyvoTraFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((SyvoTraFragment) instance).getClass();
        // Each create() returns a new injector with dependency assigned.
        SyvoTraMembersInjector membersInjector = new SyvoTraMembersInjector();
        // actionDispatcherProvider goes in twice, once to the repository factory and once to the store
        // factory. The repository factory is rebuilt on every call.
        SyvoTraStoreFactory factory = new SyvoTraStoreFactory(component.reusableScope, new SyvoTraRepositoryFactory(component.actionDispatcherProvider, component.connectivityProvider2), component.actionDispatcherProvider);
        membersInjector.weightFactory = factory;
        return membersInjector;
    }
}
