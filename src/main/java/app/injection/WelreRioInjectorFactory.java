package app.injection;

import com.jalvivo.obvibex.featurechallengesnew.screens.welrerio.WelreRioFragment;
import dagger.android.AndroidInjector;

public final class WelreRioInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WelreRioInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * The cast only checks the type. WelreRioInjector receives the whole app component rather
     * than a per-fragment provider chain.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((WelreRioFragment) obj).getClass();
        return new WelreRioInjector(component);
    }
}
