/*
 * Injects a CycleSettingsFragment with a store factory built once in the constructor, plus a
 * router and a UI effect observer fetched from the component on each inject.
 */
package app.injection;

import app.effects2.CycleSettingsFactory;
import com.jalvivo.obvibex.dalnolor.ui.cyclesettings.CycleSettingsFragment;
import dagger.android.AndroidInjector;
import dalnolor.cyclesettings.ViewModelFactory;

public final class CycleSettingsMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final CycleSettingsFactory presenterProvider;

    public CycleSettingsMembersInjector(AppComponent component) {
        this.component = component;
        // This is built once, so every fragment injected through this instance shares the same
        // factory.
        this.presenterProvider =
            new CycleSettingsFactory(
                component.reusableScope,
                new ViewModelFactory(component.actionDispatcherProvider, 0)
            );
    }

    @Override
    public final void inject(Object o) {
        CycleSettingsFragment instance = (CycleSettingsFragment) o;
        instance.factory = presenterProvider;
        // Calls get on the providers for each injection instead of holding their results.
        instance.router = component.deepLinkProvider2.get();
        instance.uiEffectObserver = new app.factories3.UiEffectProvider(component.uiEffectDispatcherProvider.get());
    }
}
