package app.injection;

import fasting.alarms.AllowAlarmsPermissionStoreFactory;
import fasting.alarms.AllowAlarmsPermissionViewStateMapper;
import com.jalvivo.obvibex.fasting.screens.alarms.AllowAlarmsPermissionFragment;
import dagger.android.AndroidInjector;

public final class AllowAlarmsPermissionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AllowAlarmsPermissionFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((AllowAlarmsPermissionFragment) instance).getClass();
        AllowAlarmsPermissionMembersInjector membersInjector = new AllowAlarmsPermissionMembersInjector();
        // The mapper is new on every create() and uses only actionDispatcherProvider. reusableScope is
        // the one shared piece.
        AllowAlarmsPermissionStoreFactory factory = new AllowAlarmsPermissionStoreFactory(component.reusableScope, () -> new AllowAlarmsPermissionViewStateMapper(component.actionDispatcherProvider.get()));
        membersInjector.viewModelFactory = factory;
        // The injector leaves with dependency already assigned.
        return membersInjector;
    }
}
