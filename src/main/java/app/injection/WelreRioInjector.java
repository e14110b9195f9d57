package app.injection;

import com.jalvivo.obvibex.featurechallengesnew.screens.welrerio.WelreRioFragment;
import dagger.android.AndroidInjector;
import welrerio.WelreRioDependenciesFactory;
import app.welrerio.ui.WelreRioStoreFactory;

public final class WelreRioInjector implements AndroidInjector {
    public final AppComponent component;
    public final WelreRioStoreFactory presenterProvider;

    public WelreRioInjector(AppComponent appComponent) {
        this.component = appComponent;
        // Built once here and shared by every fragment this instance injects.
        this.presenterProvider = new WelreRioStoreFactory(appComponent.reusableScope, new WelreRioDependenciesFactory(appComponent.challengesDependencyProvider, appComponent.appModule3, appComponent.actionDispatcherProvider, appComponent.connectivityProvider2));
    }

    @Override
    public final void inject(Object instance) {
        // Arguments other than WelreRioFragment throw ClassCastException.
        WelreRioFragment welreRioFragment = (WelreRioFragment) instance;
        welreRioFragment.welreRioStoreFactory = this.presenterProvider;
        // The UI effect provider is built on each inject over the app's UI effect dispatcher; this
        // injector does not store it.
        welreRioFragment.uiEffectProvider = new app.factories3.UiEffectProvider(this.component.uiEffectDispatcherProvider.get());
    }
}
