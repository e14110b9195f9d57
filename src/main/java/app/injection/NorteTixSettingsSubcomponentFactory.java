/*
 * Type-checks the NorteTixSettingsFragment, then returns a new NorteTixSettingsMembersInjector
 * built from the AppComponent alone. Each create call produces a distinct injector, and the
 * fragment instance is not passed on to it.
 */
package app.injection;

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsFragment;
import dagger.android.AndroidInjector;

public final class NorteTixSettingsSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NorteTixSettingsSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((NorteTixSettingsFragment) obj).getClass();
        return new NorteTixSettingsMembersInjector(this.component);
    }
}
