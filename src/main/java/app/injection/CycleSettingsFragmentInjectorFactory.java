/*
 * Factory that checks that the instance is a CycleSettingsFragment and returns a new
 * CycleSettingsMembersInjector built from the app component. The home-activity subcomponent
 * argument is dropped.
 */
package app.injection;

import com.jalvivo.obvibex.dalnolor.ui.cyclesettings.CycleSettingsFragment;
import dagger.android.AndroidInjector;

public final class CycleSettingsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CycleSettingsFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((CycleSettingsFragment) instance).getClass();
        // All wiring of the fragment's fields happens inside CycleSettingsMembersInjector. This
        // factory only hands it the component.
        return new CycleSettingsMembersInjector(component);
    }
}
