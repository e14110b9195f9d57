/*
 * Creates the injector for a HomeActivity: each call builds a new HomeActivitySubcomponentImpl
 * holding the app component, a fresh HomeActivityModule and the activity itself.
 */
package app.injection;

import app.di.providers2.HomeActivityModule;
import com.jalvivo.obvibex.base.sections.home.HomeActivity;
import dagger.android.AndroidInjector;

public final class HomeActivitySubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public HomeActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        HomeActivity instance = (HomeActivity) o;
        // Rejects null with NullPointerException, and the cast above rejects other types.
        instance.getClass();
        return new HomeActivitySubcomponentImpl(component, new HomeActivityModule(), instance);
    }
}
