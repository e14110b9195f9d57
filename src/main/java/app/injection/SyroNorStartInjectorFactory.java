package app.injection;

import com.jalvivo.obvibex.onboarding.screens.syronor.SyroNorStartFragment;

import dagger.android.AndroidInjector;
import app.onboarding.syronor.SyroNorStartViewModel_Factory;
import app.onboarding.syronor.StartStateFactory;

public final class SyroNorStartInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public SyroNorStartInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    /**
     * A null argument or a wrong fragment type throws before the injector is created.
     */
    @Override
    public final AndroidInjector create(final Object o) {
        ((SyroNorStartFragment)o).getClass();
        final SyroNorStartMembersInjector syroNorStartMembersInjector = new SyroNorStartMembersInjector();
        final AppComponent component = this.component;
        // The state factory is built first and wrapped by the view-model factory. Both are new per
        // call and share the component's scope and scheduler.
        syroNorStartMembersInjector.viewModelFactory = new SyroNorStartViewModel_Factory(component.storeProvider, new StartStateFactory(component.actionDispatcherProvider));
        return syroNorStartMembersInjector;
    }
}
