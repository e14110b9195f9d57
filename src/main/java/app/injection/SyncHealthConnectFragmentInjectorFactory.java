/*
 * Factory that checks the instance is a SyncHealthConnectFragment and returns a new
 * SyncHealthConnectMembersInjector holding the app component. The subcomponent argument is
 * ignored.
 */
package app.injection;

import com.jalvivo.obvibex.landatix.ui.synchealthconnect.SyncHealthConnectFragment;
import dagger.android.AndroidInjector;

public final class SyncHealthConnectFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SyncHealthConnectFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((SyncHealthConnectFragment) instance).getClass();
        // A fresh injector is built for every create() and hands the component on to it.
        return new SyncHealthConnectMembersInjector(component);
    }
}
