/*
 * For a WelcomeScalesFragment, returns a new WelcomeScalesInjector over the stored app component;
 * the HomeActivitySubcomponentImpl passed to the constructor is not kept.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.welcome.WelcomeScalesFragment;
import dagger.android.AndroidInjector;

public final class WelcomeScalesSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public WelcomeScalesSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((WelcomeScalesFragment) obj).getClass();
        return new WelcomeScalesInjector(this.appComponent);
    }
}
