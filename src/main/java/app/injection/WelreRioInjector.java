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
        this.presenterProvider = new WelreRioStoreFactory(appComponent.reusableScope, new WelreRioDependenciesFactory(appComponent.challengeSource, appComponent.appModule3, appComponent.actionDispatcherProvider, appComponent.connectivityProvider2));
    }

    @Override
    public final void inject(Object instance) {
        // Arguments other than WelreRioFragment throw ClassCastException.
        WelreRioFragment welreRioFragment = (WelreRioFragment) instance;
        welreRioFragment.presenterProvider = this.presenterProvider;
        // The deep link is fetched on each inject; this injector does not store it.
        welreRioFragment.deepLink = this.component.deepLinkProvider2.get();
    }
}
