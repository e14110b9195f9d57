/*
 * Injects the workout distance fragment with a WelneNixStateSelectorFactory that is built once in
 * the constructor and reused, and with a new UiEffectProvider per inject around a dispatcher
 * fetched from uiEffectDispatcherProvider at that moment.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.workout.distance.WelneNixFragment;
import dagger.android.AndroidInjector;
import app.workout.distance.WelneNixStateSelectorFactory;
import app.workout.distance.ProviderFactory;

public final class WelneNixFragmentInjector implements AndroidInjector<WelneNixFragment> {
    public final AppComponent component;
    public final WelneNixStateSelectorFactory stateSelectorFactory;

    public WelneNixFragmentInjector(final AppComponent component) {
        // The selector factory's ProviderFactory draws on the dispatcher, connectivity and
        // appModule3 providers.
        this.stateSelectorFactory = new WelneNixStateSelectorFactory(component.storeProvider, new ProviderFactory(component.actionDispatcherProvider, component.connectivityProvider2, component.appModule3));
        this.component = component;
    }

    @Override
    public void inject(final WelneNixFragment welneNixFragment) {
        welneNixFragment.viewModelFactory = this.stateSelectorFactory;
        welneNixFragment.tracker = new app.factories3.UiEffectProvider(this.component.uiEffectDispatcherProvider.get());
    }
}
